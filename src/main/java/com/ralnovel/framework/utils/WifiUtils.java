/*
 * Wraps WifiManager to turn a scan's capabilities text into a WifiConfiguration, to look up saved
 * networks by SSID, to list scan results as caret-separated lines and to connect. Saved SSIDs are
 * held in double quotes, so each lookup quotes the plain name before it compares. A connect first
 * runs createWifiConfig, which asks to remove any saved network with the same SSID. It then runs
 * getconfigId, addNetwork, saveConfiguration and enableNetwork, in that order. getWifiString feeds
 * each scanned level through signalLevel.
 */
package com.ralnovel.framework.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WifiUtils {
	/*
	 * map the received signal level on a range of numLevels values, starting
	 * with 0.
	 */
	static int signalLevel(int signal, final int numLevels) {
		if (signal <= -100) {
			return 0;
		} else if (signal >= -55) {
			return numLevels - 1;
		} else {
			final int inputRange = (-55 - (-100));
			final int outputRange = (numLevels - 1);
			return ((signal - (-100)) / (inputRange / outputRange));
		}
	}

	/**
	 * Returns the first saved configuration whose quoted SSID matches, or null.
	 */
	private static WifiConfiguration findConfiguredNetwork(String ssid,
			WifiManager wifiManager) {
		List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
		WifiConfiguration result = null;
		// With Wi-Fi off there is no saved-network list, and nothing is found.
		if (configs == null)
			return result;
		for (WifiConfiguration config : configs) {
			if (config.SSID.equals("\"" + ssid + "\"")) {
				result = config;
				break;
			}
		}
		return result;
	}
	

	/**
	 * Builds a configuration for WEP, WPA or open networks; an existing
	 * configuration with the same SSID is removed when a WifiManager is given.
	 * 
	 * @param SSID
	 * @param password
	 * @param capabilities
	 * @param wifiManager
	 * @return
	 */
	public static WifiConfiguration createWifiConfig(String SSID,
			String password, String capabilities, WifiManager wifiManager) {
		WifiConfiguration config = new WifiConfiguration();
		// The bit sets are cleared so that only the bits chosen below for the security type end up
		// set.
		config.allowedAuthAlgorithms.clear();
		config.allowedGroupCiphers.clear();
		config.allowedKeyManagement.clear();
		config.allowedPairwiseCiphers.clear();
		config.allowedProtocols.clear();
		config.SSID = "\"" + SSID + "\"";

		// A null WifiManager, as passed by createWifiInfo, leaves saved networks untouched.
		// Otherwise, a saved network with this SSID is asked to be removed before the new config
		// is returned.
		if(wifiManager!=null){
			WifiConfiguration tempConfig = findConfiguredNetwork(SSID, wifiManager);
			if (tempConfig != null) {
				wifiManager.removeNetwork(tempConfig.networkId);
			}
		}

		// Both types are matched by substring, with WEP tested first. "[WPA2-PSK-CCMP][ESS]" takes
		// the WPA branch through its "[WPA" prefix, and a string with neither tag, such as "[ESS]"
		// alone, is built as an open network.
		if (capabilities.contains("[WEP")) {
			config.hiddenSSID = true;
			// The key is quoted like the SSID and placed in slot 0, which wepTxKeyIndex selects.
			config.wepKeys[0] = "\"" + password + "\"";
			config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.wepTxKeyIndex = 0;
		} else if (capabilities.contains("[WPA")) {
			// The passphrase is quoted, and both TKIP and CCMP are allowed as group and pairwise
			// ciphers.
			config.preSharedKey = "\"" + password + "\"";
			config.hiddenSSID = true;
			config.allowedAuthAlgorithms
					.set(WifiConfiguration.AuthAlgorithm.OPEN);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			config.allowedKeyManagement
					.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			config.allowedPairwiseCiphers
					.set(WifiConfiguration.PairwiseCipher.TKIP);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			config.allowedPairwiseCiphers
					.set(WifiConfiguration.PairwiseCipher.CCMP);
			config.status = WifiConfiguration.Status.ENABLED;
		} else {
			config.wepKeys[0] = "";
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.wepTxKeyIndex = 0;
		}
		return config;
	}

	/**
	 * Same config, but with no WifiManager, so no saved network is looked up or removed.
	 */
	public static WifiConfiguration createWifiInfo(String SSID,
			String password, String capabilities) {
		return createWifiConfig(SSID, password, capabilities, null);
	}

	// The connected SSID comes quoted; without its quotes it matches a scanned SSID, and
	// getconfigId adds the quotes itself. null stays null.
	private static String unquoted(String ssid) {
		return ssid == null ? null : ssid.replaceAll("^\"(.*)\"$", "$1");
	}

	// wifi name
	public static String getWifiSSID(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String infoString = "";
		if (wifiInfo != null && wifiInfo.getSSID() != null) {
			infoString = wifiInfo.getSSID();
		}
		return infoString;
	}

	// one line per network: SSID^level^capabilities^connected^frequency
	public static String getWifiString(Context context) {
		StringBuilder wifiBuffer = new StringBuilder("");
		final int numSpectrumLevel = 4;
		ScanResult scanResult = null;
		int strength = 0;
		String infoString = "";
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		if (wifiInfo != null && wifiInfo.getSSID() != null) {
			infoString = unquoted(wifiInfo.getSSID());
		}
		// startScan only requests a scan, so the lines below come from whatever results the
		// manager already holds.
		wifiManager.startScan();
		List<ScanResult> scanResults = wifiManager.getScanResults();
		if (scanResults != null) {
			int scanResultSize = scanResults.size();
			for (int i = 0; i < scanResultSize; i++) {
				scanResult = scanResults.get(i);
				// compute signal strength
				strength = WifiUtils.signalLevel(scanResult.level,
						numSpectrumLevel);
				// Entries with an empty SSID are skipped. A line reads like
				// "Home^2^[WPA2-PSK][ESS]^1^2437", where 1 marks the network whose SSID equals the
				// connected one, ignoring case.
				if (scanResult.SSID.length() != 0) {
					wifiBuffer.append(scanResult.SSID + "^").append(strength + "^")
							.append(scanResult.capabilities + "^")
							.append((infoString.equalsIgnoreCase(scanResult.SSID) ? "1"
									: "0") + "^").append(scanResult.frequency + "\n");
				}
			}
		}
		String result = wifiBuffer.toString();
    	System.gc();
		
		return result;
	}

	/**
	 * 获取所配置的无线名称的configid
	 */
	public static int getconfigId(String ssid, WifiManager wifiManager) {
		List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
		// -11 is the "not found" value, also with Wi-Fi off. Callers compare against it directly.
		int configId = -11;
		if (configs == null)
			return configId;
		// The first match wins.
		for (WifiConfiguration config : configs) {
			if (config.SSID.equals("\"" + ssid + "\"")) {
				configId = config.networkId;
				break;
			}
		}
		return configId;
	}

	/**
	 * The lowest byte becomes the first octet, so 0x0101A8C0 gives 192.168.1.1.
	 */
	public static String intToIp(int ipAddress) {
		return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "."
				+ ((ipAddress >> 16) & 0xFF) + "."
				+ ((ipAddress >> 24) & 0xFF);
	}
	
	/**
	 * 连接某个wifi
	 * 
	 * @param mContext
	 * @param ssid
	 *            Wifi名称
	 * @param password
	 *            Wifi密码
	 * @param Capabilities
	 *            Wifi的加密方式如果为空则表示不是加密Wifi
	 * */
	static void connectWifi(Context mContext, String ssid, String password,
			String Capabilities) {
		WifiManager wifiManager = (WifiManager) mContext
				.getSystemService(Context.WIFI_SERVICE);
		// createWifiConfig has already asked to remove any saved network with this SSID, so the
		// lookup below sees the list after that removal.
		WifiConfiguration wifiConfig = createWifiConfig(ssid, password,
				Capabilities, wifiManager);
		if (wifiConfig != null) {
			// The new config is added only if the requested network is not already configured;
			// that network is then enabled, which connects to it.
			int curIndex = getconfigId(ssid, wifiManager);
			Log.d("mylog", "curIndex - " + curIndex);
			if (curIndex == -11) {
				curIndex = wifiManager.addNetwork(wifiConfig);
			}
			wifiManager.saveConfiguration();
			// true asks the system to connect to the enabled network.
			wifiManager.enableNetwork(curIndex, true);
		}
	}
	
	/**
	 * Removes the saved config of the network currently connected, not the target. It then always
	 * adds the new config, and persists the list only when isAutoForget is 1.
	 */
	static void connectWifiWithOptions(Context mContext, String ssid,
			String password, String Capabilities,int isAutoForget) {
		WifiManager wifiManager = (WifiManager) mContext
				.getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration wifiConfig = createWifiConfig(ssid, password,
				Capabilities, wifiManager);
		if (wifiConfig != null) {
			String SSID = unquoted(wifiManager.getConnectionInfo().getSSID());
			int curIndex = getconfigId(SSID, wifiManager);
			if (curIndex != -11) {
				wifiManager.disableNetwork(curIndex);
				wifiManager.removeNetwork(curIndex);
			}
			int newid = wifiManager.addNetwork(wifiConfig);
			if(isAutoForget==1)
				wifiManager.saveConfiguration();
			wifiManager.enableNetwork(newid, true);
		}
	}
}
