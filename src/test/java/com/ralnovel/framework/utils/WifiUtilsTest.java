/*
 * Tests WifiUtils against Robolectric's WifiManager: it builds WifiConfiguration objects from a
 * security string, finds and replaces stored networks by SSID, lists scan results as
 * caret-separated lines, and connects with or without forgetting the current network. The context
 * and WifiManager come fresh from each test's Robolectric application, so stored networks and
 * shadow state start empty.
 */
package com.ralnovel.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    @Test
    public void buildsConfigsForWepWpaAndOpenNetworks() {
        // The capabilities string picks the security type: a "[WEP]" tag gives shared-key auth
        // with the password quoted into wepKeys[0], and the SSID comes back quoted.
        WifiConfiguration wep = WifiUtils.createWifiInfo("Home", "secret", "[WEP]");
        assertEquals("\"Home\"", wep.SSID);
        assertEquals("\"secret\"", wep.wepKeys[0]);
        assertTrue(wep.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED));
        assertTrue(wep.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40));

        WifiConfiguration wpa = WifiUtils.createWifiInfo("Home", "secret", "[WPA2-PSK-CCMP][ESS]");
        assertEquals("\"secret\"", wpa.preSharedKey);
        assertTrue(wpa.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertTrue(wpa.allowedPairwiseCiphers.get(WifiConfiguration.PairwiseCipher.CCMP));

        // With no WEP or WPA tag the network is open: the empty key is stored unquoted,
        // preSharedKey stays null, and the bitset text check requires NONE to be the only
        // key-management bit.
        WifiConfiguration open = WifiUtils.createWifiInfo("Cafe", "", "[ESS]");
        assertEquals("", open.wepKeys[0]);
        assertNull(open.preSharedKey);
        assertEquals("{" + WifiConfiguration.KeyMgmt.NONE + "}", open.allowedKeyManagement.toString());
    }

    @Test
    public void replacesAStoredNetworkOfTheSameSsid() {
        WifiConfiguration stored = new WifiConfiguration();
        stored.SSID = "\"Home\"";
        int id = wifiManager.addNetwork(stored);
        assertEquals(id, WifiUtils.getconfigId("Home", wifiManager));

        WifiUtils.createWifiConfig("Home", "secret", "[WPA-PSK]", wifiManager);
        // After createWifiConfig, the lookup gives -11 instead of the stored id, so the old Home
        // entry is no longer found.
        assertEquals(-11, WifiUtils.getconfigId("Home", wifiManager));
        // intToIp reads the int low byte first: 0x0100A8C0 splits into C0=192, A8=168, 00=0, 01=1,
        // which gives 192.168.0.1.
        assertEquals("192.168.0.1", WifiUtils.intToIp(0x0100A8C0));
    }

    private static ScanResult scan(String ssid, int level, String capabilities, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.capabilities = capabilities;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void listsScannedNetworksWithTheirLevelAndSkipsEmptySsids() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        // The expected lines have the form SSID^level^capabilities^flag^frequency. A level of -70
        // maps to 2 and -40 to 3, the WPA2 entry gets flag 1 and the open one 0, and the
        // empty-SSID result is dropped.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                scan("Home", -70, "[WPA2-PSK]", 2412), scan("", -50, "[ESS]", 2437), scan("Cafe", -40, "[ESS]", 5180)));

        assertEquals("\"Home\"", WifiUtils.getWifiSSID(context));
        assertEquals("Home^2^[WPA2-PSK]^1^2412\nCafe^3^[ESS]^0^5180\n", WifiUtils.getWifiString(context));
    }

    @Test
    public void connectsWithThePasswordAndForgetsTheConnectedNetworkWhenAsked() {
        WifiUtils.connectWifi(context, "Home", "secret", "[WPA2-PSK]");
        int home = WifiUtils.getconfigId("Home", wifiManager);
        // The last enabled network must be the id now stored for Home, which shows connectWifi
        // saved a config and then enabled it.
        assertEquals(home, (int) shadowOf(wifiManager).getLastEnabledNetwork().first);
        assertEquals("\"secret\"", wifiManager.getConfiguredNetworks().get(0).preSharedKey);

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(info);
        // Option 1 while Home is connected makes the call forget Home, so Home's lookup gives -11
        // and the first stored config is Cafe's WEP one.
        WifiUtils.connectWifiWithOptions(context, "Cafe", "key", "[WEP]", 1);
        assertEquals(-11, WifiUtils.getconfigId("Home", wifiManager));
        assertEquals("\"key\"", wifiManager.getConfiguredNetworks().get(0).wepKeys[0]);
    }
}
