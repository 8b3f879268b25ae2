/*
 * Holds one game's title, id, format, swf and setting as public strings.
 */
package com.ralnovel.framework;

public class GameBean {
	public String title;
	public String id;
	public String gameFormat;
	public String swf;
	public String setting;
}
