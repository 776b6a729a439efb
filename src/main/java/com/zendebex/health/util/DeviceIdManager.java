/*
 * Produces one device identifier string per process and keeps it in three places: a hidden file
 * under CacheDirs.getObbDir(), a SharedPreferences entry and static fields. The private
 * constructor runs once through the double-checked getInstance. It first tries the file; if that
 * gives nothing, it reads the preference. Only when both are absent does it derive a UUID from
 * ANDROID_ID, the telephony device id or a random value. The value from the preference or the
 * derivation is then written to both the preference and the file, so later launches find it in the
 * file. getVersionName and getVersionCode are separate package-info lookups.
 */
package com.zendebex.health.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zendebex.baselib.util.LogUtil;
import com.zendebex.health.util.permission.PermissionRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceIdManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile DeviceIdManager instance = null;

    protected static String deviceId;
    protected static UUID deviceUuid;
    protected static String androidId;

    private DeviceIdManager(Context context) {
        // The id fields are static, and this block runs only while deviceUuid is unset.
        if (deviceUuid == null && deviceUuid == null) {
            // readCachedId returns null when the file is missing and may return empty text on a
            // read error; isEmpty treats both as no cached id.
            deviceId = readCachedId();
            if (TextUtils.isEmpty(deviceId)) {
                final SharedPreferences prefs = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
                // The preference holds the UUID in its canonical string form.
                final String id = prefs.getString("device_id", null);

                // UUID.fromString throws IllegalArgumentException if the stored text is not in
                // UUID form.
                if (id != null) {
                    // Use the ids previously computed and stored in the prefs file
                    deviceUuid = UUID.fromString(id);

                } else {

                    androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                    // Use the Android ID unless it's broken, in which case fallback on deviceId,
                    // unless it's not available, then fallback on a random number which we store
                    // to a prefs file
                    try {
                        // Any non-null ANDROID_ID other than this one is hashed into a name-based UUID. For
                        // this one or a null id, the telephony device id is hashed when READ_PHONE_STATE is
                        // granted; otherwise a random UUID is used.
                        if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                            // A name-based UUID, so the same ANDROID_ID always yields the same
                            // UUID.
                            deviceUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                        } else {
                            // The permission is checked first; without it the telephony service is
                            // not queried and idM is null.
                            final String idM = PermissionRequest.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)
                                    ? ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId()
                                    : null;
                            // A random UUID differs on each computation; only the writes below
                            // keep it stable across launches.
                            deviceUuid = idM != null ? UUID.nameUUIDFromBytes(idM.getBytes("utf8")) : UUID.randomUUID();
                        }
                    } catch (UnsupportedEncodingException e) {
                        // Wraps the checked exception from getBytes with a charset name as an
                        // unchecked one.
                        throw new RuntimeException(e);
                    }
                }

                // Write the value out to the prefs file
                prefs.edit().putString("device_id", deviceUuid.toString()).commit();
                // Writing the file lets the next construction find the id through readCachedId
                // before it reaches the preference.
                saveIdToFile();
                // deviceId gets the same canonical UUID text that was written to the preference
                // and the file.
                deviceId = deviceUuid.toString();
            }
        }
    }


    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static DeviceIdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    // The constructor does file and preference I/O, and it runs while the class
                    // lock is held.
                    instance = new DeviceIdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns all lines of the id file joined without separators; on an IOException it returns
     * whatever was read before the error.
     */
    public String readCachedId() {
        StringBuilder mString = new StringBuilder();
        try {
            String idPath = CacheDirs.getObbDir();
            String name = ".system.tmp";
            // The path is built by plain concatenation, so any separator must already end the
            // directory string.
            File f = new File(idPath + name);
            if (!f.exists()) {
                LogUtil.info("file: " + " not exists");
                return null;
            }
            FileInputStream fis = new FileInputStream(f);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String eachLine;//每读取一行的内容
            while ((eachLine = reader.readLine()) != null) {
                mString.append(eachLine);
            }
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mString.toString();
    }


    /**
     * Returns the static id: the file's text when that was found, otherwise the UUID string.
     */
    public String getDeviceId2() {
        return deviceId;
    }


    public static String getVersionName(Context context) {
        String verName = "";
        try {
            // Returns an empty string when the package lookup fails.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }



    private void saveIdToFile() {
        // In the constructor deviceUuid is always set before this call.
        if(deviceUuid == null) return;
        try {
            String idPath = CacheDirs.getObbDir();
            String name = ".system.tmp";
            ByteArrayInputStream bais = new ByteArrayInputStream(deviceUuid.toString().getBytes("UTF-8"));
            FileOutputStream out;
            try {
                // If the file cannot be opened, the method logs the error and returns; the
                // preference copy is still written.
                out = new FileOutputStream(idPath + name);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return;
            }
            // Copies in 128-byte chunks; the 36-byte UUID text fits in one read.
            byte[] buffer = new byte[128];
            int byteCount;
            while ((byteCount = bais.read(buffer)) != -1) {
                out.write(buffer, 0, byteCount);
            }
            bais.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int getVersionCode(Context context) {
        // Defaults to 1 when the package lookup fails.
        int versionCode = 1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

}
