package com.ralnovel.wanshenma;

/**
 * Raw IDs use type byte 0x06; entries 0x00 to 0x07 follow name order.
 */
public final class R$raw {
    public static final int adobelogo=2131099648;
    public static final int debuginfo=2131099649;
    public static final int icon=2131099650;
    public static final int rgba8888=2131099651;
    public static final int sound_back=2131099652;
    public static final int sound_move=2131099653;
    public static final int sound_ok=2131099654;
    public static final int startga=2131099655;
}
