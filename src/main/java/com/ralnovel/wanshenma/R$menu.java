package com.ralnovel.wanshenma;

/**
 * Menu IDs use type byte 0x0E; global is 0x7F0E0000.
 */
public final class R$menu {
    public static final int global = 2131623936;
    public static final int main = 2131623937;
}
