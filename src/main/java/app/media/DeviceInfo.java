package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Locale;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;

import app.context.CurrentActivityTracker;
import app.ui.screens.StringDecoder;

public class DeviceInfo {
    public static final String UNKNOWN = StringDecoder.decode("","");
    public static final String WIFI=StringDecoder.decode("","");
    public static final String NETWORK_2G=StringDecoder.decode("","");
    public static final String NETWORK_3G=StringDecoder.decode("","");
    public static final String NETWORK_4G=StringDecoder.decode("","");
    public static final String NETWORK_5G=StringDecoder.decode("","");

    public static int isProxyEnabled(Context context) {
        try {
            String host;
            int port;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                host = System.getProperty(StringDecoder.decode("",""));
                String portStr = System.getProperty(StringDecoder.decode("",""));
                port = Integer.parseInt(portStr != null ? portStr : StringDecoder.decode("",""));
            } else {
                host = Proxy.getHost(context);
                port = Proxy.getPort(context);
            }
            return !TextUtils.isEmpty(host) && port != -1 ? 1 : 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }


    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        return StringDecoder.decode("",
                "");
    }

    public static String readAll(Reader reader) throws Exception {

        StringBuilder sb = new StringBuilder();
        char[] cbuf = new char[4096];

        int count = reader.read(cbuf);
        while (count >= 0) {
            sb.append(cbuf, 0, count);
            count = reader.read(cbuf);
        }
        return sb.toString();
    }
    /*
     *   执行 shell
     */
    public static String getWlanMacFromCommand()
    {
        String ret;
        String cmd = StringDecoder.decode("",
                "");
        String marker = StringDecoder.decode("",
                "");
        String result = runCommandUntil(cmd,marker);
        if (result == null){
            return StringDecoder.decode("",
                    "");
        }
        if (result.length() > 0 && result.contains(StringDecoder.decode("",
                ""))){
            int index = result.indexOf(StringDecoder.decode("",
                    ""));
            index += 6;
            ret = result.substring(index,result.length()- 1);
        }else
        {
            ret = result;
        }
        return ret;
    }

    public static boolean isAdbEnabled(Context context)
    {
        boolean enabled = false;
        try {
            int i = Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode("",""), 0);
            enabled = false;
            if (i == 1) {
                enabled = true;
            }else
            {
                int j = Settings.System.getInt(context.getContentResolver(), StringDecoder.decode("",""), 0);
                if (j==1){
                    return true;
                }
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return enabled;
    }

    public static long getFirstInstallTime(Context context) {
        long firstInstallTime = UNKNOWN_VALUE;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                firstInstallTime = pi.firstInstallTime;
            }
        } catch (Exception e) {
        }
        return firstInstallTime;
    }
    public static long getElapsedRealtimeMillis() {
        if (SystemClock.elapsedRealtimeNanos() == 0) {
            return UNKNOWN_VALUE;
        }
        return SystemClock.elapsedRealtimeNanos() / 1000000;

    }
    public static String runCommandUntil(String cmdStr,String breakStr)
    {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        String result = "";
        try {
            process = runtime.exec(cmdStr);
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            BufferedReader reader = new BufferedReader(inputStreamReader);
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    if (!line.contains(breakStr)) {
                        result+=line;
                    }else{
                        return line;
                    }

                }else{
                    return null;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
    /**
     * 判断指定网卡是否已启用
     */
    public static int getWifiInterfaceState() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                List<NetworkInterface> list = Collections.list(interfaces);
                for (NetworkInterface intf : list) {
                    if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                        if (StringDecoder.decode("",
                                "").equalsIgnoreCase(intf.getName()))
                            return 1;
                        else if (StringDecoder.decode("",
                                "").equalsIgnoreCase(intf.getName()))
                            return 1;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String getPlaceholder() {
        return StringDecoder.decode("", "");
    }
    public static String getMacFromInterfaces() {
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        if (interfaces == null) {
            return null;
        }

        while (interfaces.hasMoreElements()) {
            NetworkInterface nif = interfaces.nextElement();
            try {
                String macaddr = bytesToMacString(nif.getHardwareAddress());
                if (macaddr == null) {
                    continue;
                }
                return macaddr;
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private static   final int UNKNOWN_VALUE = -1;
    /**
     * 获取屏幕密度
     */
    public static String getScreenDensity(Context context) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            if (density <= 0)
                return StringDecoder.decode("",
                        "");
            else
                return String.valueOf(density);
        } catch (Exception ex) {
          return StringDecoder.decode("",
                  "");
        }
    }

    public static long getLastUpdateTime(Context context) {
        long lastUpdateTime = UNKNOWN_VALUE;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                lastUpdateTime = pi.lastUpdateTime;
            }
        } catch (Exception e) {
        }
        return lastUpdateTime;
    }


    public static int getSimState(Context context){
        int state= UNKNOWN_VALUE;
        try {
            //读取是否已经排出SIM卡
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode("",
                    ""));
            if (tm != null) {
                int simState = tm.getSimState(); // 获取手机SIM状态
                if (simState != TelephonyManager.SIM_STATE_READY) {
                    state = 0;
                }else {
                    state = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * 返回网络状态
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("",
                ""));
        if (cm == null)
            return UNKNOWN;

        try {
            // first, over-all state
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {

                return UNKNOWN;
            }

            // next, WiFi
            info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null) {
                NetworkInfo.State state = info.getState();
                if (state != null
                        && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {

                    return WIFI;
                }
            }

            // otherwise, try to iterate known mobile networks
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode("",
                    ""));
            if (tm == null) {
                return WIFI;
            }
            int ntype = tm.getNetworkType();
            switch (ntype) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return NETWORK_3G;
                case 19: // LTE_CA，系统未公开的常量
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NETWORK_4G;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NETWORK_5G;
                default:
                    break;
            }
        } catch (Throwable t) {

            return UNKNOWN;
        }

        return UNKNOWN;
    }

    /**
     * 读文件内容到字符串
     */
    public static String readFile(String filePath) throws Exception {
        FileReader re = new FileReader(filePath);
        try {
            return readAll(re);
        } finally {
            re.close();
        }
    }

    public static String getWifiInfo(Context context,int type) {
        String  mac = "";
        String  name = "";
        String tmpMac = "";
        String tmpName = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI);
            if (wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    tmpMac= info.getBSSID();
                    tmpName = info.getSSID();
                    tmpName = tmpName.replaceAll(StringDecoder.decode("",
                            ""),
                            "");
                }
            }
        } catch (Throwable e) {
            tmpName = "";
        }finally {
            if (!TextUtils.isEmpty(tmpMac)&&
                    !StringDecoder.decode("",
                            "").equals(tmpMac)) {
                mac = tmpMac;
            }
            if (TextUtils.isEmpty(mac)||
                    (StringDecoder.decode("",
                            "").equals(mac))){
                mac = StringDecoder.decode("",
                        "");
            }
            if (!TextUtils.isEmpty(tmpName)&&!tmpName.contains(UNKNOWN)) {
                name = tmpName;
            }else{
                name = tmpName = StringDecoder.decode("",
                        "");
            }
        }
        if (type== 1){
            return mac;
        }else {
            return name;
        }

    }

    /**
     * 获取WiFi的MAC地址
     *
     * @param context 上下文环境对象
     * @return 返回WiFi的MAC地址
     */
    public static String getWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }

    /**
     * <p>将获取到的byte数组转换成MAC地址字符串
     *
     * @param bytesMac 从NetworkInterface类中获取到的硬件地址
     */
    public static String bytesToMacString(byte[] bytesMac) {
        if (bytesMac == null || bytesMac.length == 0) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        for (byte b : bytesMac) {
            buf.append(String.format(StringDecoder.decode("",
                    ""), b));
        }
        if (buf.length() > 0) {
            buf.deleteCharAt(buf.length() - 1);
        }

        return buf.toString();
    }


    public static String getAndroidIdSetting(Context context) {
        if (context == null){
        return StringDecoder.decode("",
                "");
        }
        String id = Settings.System.getString(context.getContentResolver(),
                StringDecoder.decode("",
                        ""));
        if (TextUtils.isEmpty(id)) {
            id = StringDecoder.decode("",
                    "");
        }

        return id;
    }

    /**
     * 获取手机运营商信息
     */
    public static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(StringDecoder.decode("",
                        ""));
        if (telephonyManager != null) {
            return telephonyManager.getSimOperator();
        }
        return null;
    }

    /**
     * 获取手机时区
     */
    public static String getTimeZoneName() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }


    /**
     * 获取手机mac地址
     */
    public static String getMacAddress(Context context) {
        // 如果是6.0以下，直接通过wifimanager获取
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel < Build.VERSION_CODES.M ) {
            return getWifiMacAddress(context);
        }else if(apiLevel < Build.VERSION_CODES.N && apiLevel >= Build.VERSION_CODES.M) {
            return getMacAddressFallback(context);
        }else if(apiLevel >= Build.VERSION_CODES.N){
            if(!TextUtils.isEmpty(getMacAddressFallback(context))) {
                return getMacAddressFallback(context);
            }else if(!TextUtils.isEmpty(getMacFromInterfaces())){
                return getMacFromInterfaces();
            }else{
                return getWlanMacFromCommand();
            }
        }
        return StringDecoder.decode("",
                "");
    }

    public static String getMacAddressFallback(Context context) {
        String mac = "";

        //如果是6.0以下，先判断权限后尝试从wifimanager获取
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String wifiMac = getWifiMacIfPermitted(context);
            if (!TextUtils.isEmpty(wifiMac)) {
                return wifiMac;
            }
        }

        // 如果上面都没有获取到，则执行命令读取
        InputStreamReader ir = null;
        LineNumberReader input = null;
        Process pro = null;

        try {
            pro = Runtime.getRuntime().exec(StringDecoder.decode("",
                    ""));
            ir = new InputStreamReader(pro.getInputStream());
            input = new LineNumberReader(ir);
            String line = "";
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }
        } catch (Exception e) {

        } finally {
            if (pro != null) {
                pro.destroy();
            }
        }

        if (mac == null
                || "".equals(mac)) {
            String path = StringDecoder.decode("",
                    "");
            try {
                mac =  readFile(path).toUpperCase().substring(
                        0, 17);
            } catch (Exception e) {
            }
        }

        return mac;
    }

    public static int getScreenDimension(Context context, int type) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        if (type == 1) {
            if (screenWidth <= 0)
                return UNKNOWN_VALUE;
            else
                return  screenWidth ;
        }else {
            if (screenHeight <= 0)
                return UNKNOWN_VALUE;
            else
                return  screenHeight ;
        }

    }

    public static int isCharging(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(StringDecoder.decode("",
                "")));

        if (intent != null) {
            int plugged = intent.getIntExtra(StringDecoder.decode("",
                    ""),-1);
            boolean charging = plugged != 0;
            if (charging){
                return 1;
            }else {
                return 0;
            }
        }else {
            return UNKNOWN_VALUE;
        }
    }

    public static String getWifiMacIfPermitted(Context context) {
        if (hasPermission(context)) {
            WifiManager wifiMan = (WifiManager) context.getSystemService(WIFI);
            try {
                return wifiMan.getConnectionInfo().getMacAddress();
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }


    public static String getSimOperatorSafe(Context context) {
        String simOperator = getSimOperator(context);
        if (simOperator != null) {
            if (!"".equals(simOperator)) {
                return simOperator;
            }
        }

        return StringDecoder.decode("",
                "");
    }

    /**
     * 判断是否有权限
     */
    public static boolean hasPermission(Context context) {
        return context.checkCallingOrSelfPermission(StringDecoder.decode("",
                "")) == PackageManager.PERMISSION_GRANTED;
    }


    public static int getBatteryLevel(Context context) {
        int level = UNKNOWN_VALUE;
        Intent intent = null;
        try {
            intent = context.registerReceiver(null, new IntentFilter(StringDecoder.decode("",
                    "")));
            if (intent != null) {
                level = intent.getIntExtra(StringDecoder.decode("",
                        ""), -1);
                if (level == 0) {
                    level = UNKNOWN_VALUE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return level;
    }

    public static int getHourOfDay(){
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }


    /**
     * @return 网络 ISO 国家代码
     */
    public static String getNetworkCountryIso() {
        try {
            TelephonyManager tm=
                    ((TelephonyManager)(CurrentActivityTracker.getApplication().getSystemService(StringDecoder.decode("",
                            ""))));
            return tm.getNetworkCountryIso();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @return 开启 1，关闭 0，出错 -1
     */
    public static int isUnknownSourcesEnabled(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode("",
                    ""), 0) > 0?1:0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @return 应用当前的语言区域
     */
    public static Locale getLocale() {
        return CurrentActivityTracker.getApplication().getResources().getConfiguration().getLocales().get(0);
    }

}
