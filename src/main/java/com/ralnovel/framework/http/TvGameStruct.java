/*
 * VersionInfoStruct holds a channel, update texts, a version number and a download URL, all as
 * strings.
 */
package com.ralnovel.framework.http;

public class TvGameStruct {
	public static class VersionInfoStruct {
		public String mChannel;
		public String mUpdateInfo;
		public String mUpdateInfo_eng;
		public String mVersionNum;
		public String mDownUrl;
	}
}
