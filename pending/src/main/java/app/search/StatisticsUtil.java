/*
 * Gathers device details and reports network statistics. collectDeviceInfo fills a DeviceInfo from
 * system services, reusing values cached in SdkUtil and RomDetector; encryptDeviceInfo writes its
 * fields as length-prefixed bytes, compresses them and encrypts them with a loaded public key, and
 * getEncryptedDeviceInfo Base64-encodes the result. recordRequest and recordResponse turn a
 * request path into small hand-built JSON and send it through PacketBuilder and
 * DeviceUtil.sendPacket. encryptAes, whose key decodeKey rebuilds from keyParts, serves other
 * classes such as SettingsWriteThread, while encryptBlocks with toIntArray is a separate block
 * routine. Many methods catch everything and return null, but getAdvertisingIdInfo passes failures
 * through.
 */
package app.search;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import adid.AdIdResult;
import binding.ServiceConnector;
import logging.ErrorLogger;
import strings.StringConcat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class StatisticsUtil {

    /**
     * Created on the first recordResponse call and reused for all later responses; only its
     * payload changes per call.
     */
    public static PacketBuilder responsePacket = null;

    public static volatile boolean disabled = false;

    /**
     * Eight Base64 strings; encryptAes reads the first four decoded bytes of each as one
     * big-endian word and passes all eight words to decodeKey to build its key.
     */
    public static final String[] keyParts = {"kp6SsA", "cHE4dQ", "JKekrA", "XBxOHQ", "CSnpKw", "VwcThw", "wkp6Sg", "1cHE4Q"};

    /**
     * Filled once by encryptAes and reused as the IV for every later call.
     */
    public static byte[] ivBytes;

    /*
     * Current time in milliseconds with the second-to-last digit replaced by a debug-build marker.
     */
    public static String buildTimestamp() {
        String str;
        try {
            str = String.valueOf(System.currentTimeMillis());
            try {
                int length = str.length();
                // Keeps every digit but the second-to-last, e.g. "123456" becomes "123416" when
                // DeviceUtil.isDebugBuild is true and "123406" otherwise; a failure here returns
                // the plain millisecond string.
                return str.substring(0, length - 2) + (DeviceUtil.isDebugBuild() ? "1" : "0") + str.substring(length - 1);
            } catch (Throwable th) {
                Throwable th2 = th;
                ErrorLogger.log("CI", "TS", th2);
                return str;
            }
        } catch (Throwable th3) {
            Throwable th22 = th3;
            str = null;
            ErrorLogger.log("CI", "TS", th22);
            return str;
        }
    }

    /**
     * Builds the JSON by hand with values inserted as given: path "/a", time 120 and success true
     * yield {"RequestPath":"/a","ResponseTime":120,"Success":true}; null comes back only if
     * building throws.
     */
    public static String buildResponseEntity(long j, String str, boolean z) {
        String str2 = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"RequestPath\":\"");
            sb.append(str);
            sb.append("\",\"ResponseTime\":");
            sb.append(j);
            sb.append(",\"Success\":");
            sb.append(z);
            sb.append("}");
            str2 = sb.toString();
            return str2;
        } catch (Throwable th) {
            LogUtil.logError("StatisticsUtil", "generateNetWorkResponseStatisticsEntity", th);
            return str2;
        }
    }

    public static String getEncryptedDeviceInfo(Context context) {
        try {
            // Collects without requesting the OAID (it is then added only when
            // CollectionFlags.forceOaid is set), serializes and encrypts, then Base64-encodes; any
            // exception yields null.
            return Base64Codec.encode(encryptDeviceInfo(collectDeviceInfo(context, false)));
        } catch (Throwable th) {
            ErrorLogger.log("CI", "gCXi", th);
            return null;
        }
    }

    /**
     * Hashes "appKey:str-without-its-last-three-chars:str2" with SdkUtil.hash, e.g. str "1234567"
     * contributes "1234"; a null str or one shorter than three chars makes substring throw and the
     * method return null.
     */
    public static String buildSignature(Context context, String str, String str2) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(DeviceUtil.getAppKey(context));
            sb.append(":");
            sb.append(str.substring(0, str.length() - 3));
            sb.append(":");
            sb.append(str2);
            return SdkUtil.hash(sb.toString());
        } catch (Throwable th) {
            ErrorLogger.log("CI", "Sco", th);
            return null;
        }
    }

    public static String buildRequestEntity(String str, boolean z) {
        String str2 = null;
        try {
            StringBuilder sb = new StringBuilder();
            String str3 = "";
            int indexOf = str.indexOf("?");
            int length = str.length();
            // Splits at the first '?' only when it is not the first char: "/route?city=a" gives
            // path "/route" and parameters "city=a", "/route?" gives empty parameters, and "?x"
            // stays whole as the path.
            if (indexOf > 0) {
                String substring = str.substring(0, indexOf);
                int i = indexOf + 1;
                if (i < length) {
                    str3 = str.substring(i);
                }
                str = substring;
            }
            sb.append("{\"RequestPath\":\"");
            sb.append(str);
            sb.append("\",\"RequestParm\":\"");
            sb.append(str3);
            sb.append("\",\"IsCacheRequest\":");
            sb.append(z);
            sb.append("}");
            return sb.toString();
        } catch (Throwable th) {
            LogUtil.logError("StatisticsUtil", "generateNetWorkResponseStatisticsEntity", th);
            // Reached when str is null, since indexOf throws; the caller then gets null and
            // records nothing.
            return str2;
        }
    }

    /*
     * Swaps adjacent bits of each word, rotates it left by its index and turns it into four chars.
     */
    public static String decodeKey(int[] iArr) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        while (i < iArr.length) {
            int i2;
            int i3;
            int i4;
            int i5 = iArr[i];
            int i6 = 1;
            for (i2 = 0; i2 < 15; i2++) {
                // Fifteen rounds of shift-by-two-and-set grow 1 into 0x55555555, a mask of the
                // even bit positions.
                i6 = (i6 << 2) | 1;
            }
            i2 = (i6 << 1) & i5;
            i6 &= i5;
            // Moves odd bits down and even bits up, swapping each adjacent pair, so 0x1 becomes
            // 0x2.
            i2 = (i2 >>> 1) | (i6 << 1);
            i3 = 0;
            i4 = -2147483648;
            i6 = 0;
            // Arithmetic right shifts build a mask of the top i bits (zero when i is 0) to catch
            // the bits the left shift below pushes out.
            while (i6 < i) {
                i3 >>= 1;
                i4 |= i3;
                i6++;
                i3 = i4;
            }
            // Rotates left by the word's index: word 2 holding 0x2 becomes 0x8, and word 0 comes
            // out unchanged because both shift terms leave it as is.
            i2 = (i2 << i) | ((i3 & i2) >>> (32 - i));
            i4 = 4;
            int i7 = 0;
            char[] cArr = new char[4];
            int i8 = 0;
            while (i7 < i4) {
                char c = (char) ((i2 >>> (i7 * 8)) & 255);
                // The highest byte goes first, so 0x00000008 yields chars 0, 0, 0 and 8.
                cArr[3 - i7] = c;
                int i9 = i8;
                for (i8 = 0; i8 < 32; i8++) {
                    i9 += ((c & (-2147483648 >>> i8)) >>> (31 - i8));
                }
                i7++;
                i8 = i9;
                i4 = 4;
            }
            stringBuilder.append(new String(cArr));
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * Sends one response as an O002 packet; every Throwable is logged and swallowed, so reporting
     * never fails the caller.
     */
    public static void recordResponse(Context context, String str, long j, boolean z) {
        try {
            String entity = buildResponseEntity(j, str, z);
            if (entity != null && entity.length() > 0) {
                if (responsePacket == null) {
                    responsePacket = new PacketBuilder(context, "sea", "9.7.0", "O002");
                }
                responsePacket.setPayload(entity);
                DeviceUtil.sendPacket(responsePacket, context);
            }
        } catch (Throwable th) {
            LogUtil.logError("StatisticsUtil", "recordResponseAction", th);
        }
    }

    /**
     * Same flow as recordResponse, but a fresh O006 packet is built on each call to carry the
     * request entity.
     */
    public static void recordRequest(Context context, String str, boolean z) {
        try {
            String entity = buildRequestEntity(str, z);
            if (entity != null && entity.length() > 0) {
                PacketBuilder packetBuilder = new PacketBuilder(context, "sea", "9.7.0", "O006");
                packetBuilder.setPayload(entity);
                DeviceUtil.sendPacket(packetBuilder, context);
            }
        } catch (Throwable th) {
            LogUtil.logError("StatisticsUtil", "recordResponseAction", th);
        }
    }

    /*
     * Writes a length-prefixed field; lengths above 255 are written as -1.
     */
    public static void generateString(ByteArrayOutputStream byteArrayOutputStream, String string) {
        // Null or empty strings write a zero length and no bytes.
        if (TextUtils.isEmpty(string)) {
            ByteUtil.writeField(byteArrayOutputStream, (byte) 0, new byte[0]);
            return;
        }
        // The prefix counts bytes, not chars, and is cast to one byte, so a 200-byte value gets
        // the prefix 0xC8.
        ByteUtil.writeField(byteArrayOutputStream, string.getBytes().length > 255 ? (byte) -1 : (byte) string.getBytes().length, ByteUtil.encodeUtf8(string));
    }

    /**
     * Rebuilds the key from keyParts on every call and uses the cached IV; mode 1 is
     * Cipher.ENCRYPT_MODE. Any exception prints its trace and returns null, which callers must
     * handle.
     */
    public static byte[] encryptAes(byte[] bArr) {
        Exception exception;
        try {
            if (ivBytes == null) {
                ivBytes = ByteUtil.decode("YAAAAAAAAAAAAAAAAAAAAAA").getBytes();
            }
            byte[] bArr2 = ivBytes;
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr2);
            int[] iArr = new int[8];
            for (int i = 0; i < 8; i++) {
                byte[] decode = Base64Codec.decode(keyParts[i]);
                // Big-endian: decoded bytes b0..b3 form (b0<<24)|(b1<<16)|(b2<<8)|b3; bytes after
                // the fourth are ignored, and fewer than four throw.
                iArr[i] = ((decode[3] & 255) | (((decode[2] & 255) << 8) | ((decode[1] & 255) << 16))) | ((decode[0] & 255) << 24);
            }
            // Eight words give 32 chars, whose UTF-8 bytes form the key.
            byte[] bytes = decodeKey(iArr).getBytes("UTF-8");
            Cipher instance = Cipher.getInstance(ByteUtil.decode("CQUVTL0NCQy9QS0NTNVBhZGRpbmc"));
            instance.init(1, new SecretKeySpec(bytes, ByteUtil.decode("EQUVT")), ivParameterSpec);
            return instance.doFinal(bArr);
        } catch (Exception e) {
            exception = e;
            exception.printStackTrace();
            return null;
        }
    }

    /*
     * XXTEA-style encryption of the data after padding it to a multiple of four bytes.
     */
    public static byte[] encryptBlocks(byte[] data, byte[] key) {
        // Empty input is returned as the same array, unpadded.
        if (data.length == 0) {
            return data;
        }
        int length = data.length;
        // Non-empty input always gains 1 to 4 bytes, each holding the pad count: 5 bytes get three
        // 0x03 bytes to make 8, and 8 bytes get four 0x04 bytes to make 12.
        int pad = 4 - length % 4;
        int paddedLength = (length / 4 + 1) * 4;
        byte[] padded = new byte[paddedLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        for (; length < paddedLength; length++) {
            padded[length] = (byte) pad;
        }
        int[] values = toIntArray(padded);
        int[] keyWords = toIntArray(key);
        int count = values.length;
        int last = count - 1;
        // With a single word (input of 1 to 3 bytes) no rounds run and the padded bytes come back
        // as they are.
        if (last > 0) {
            // Short keys are zero-filled to four words; the key's byte length must still be a
            // multiple of four for toIntArray.
            if (keyWords.length < 4) {
                int[] fullKey = new int[4];
                System.arraycopy(keyWords, 0, fullKey, 0, keyWords.length);
                keyWords = fullKey;
            }
            int z = values[last];
            // Fewer words mean more rounds: 2 words get 32 rounds, 13 words get 10.
            int rounds = 52 / count + 6;
            int sum = 0;
            while (rounds-- > 0) {
                // Subtracting 1640531527 adds 0x9E3779B9 modulo 2^32 each round.
                sum -= 1640531527;
                // Bits 2 and 3 of sum, combined with p, choose which of the four key words mixes
                // into each word.
                int e = sum >>> 2 & 3;
                int p;
                for (p = 0; p < last; p++) {
                    int y = values[p + 1];
                    z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyWords[p & 3 ^ e])) + values[p];
                    values[p] = z;
                }
                // The last word wraps around and mixes with the first word already updated this
                // round.
                int y = values[0];
                z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyWords[e ^ p & 3])) + values[last];
                values[last] = z;
            }
        }
        int outLength = values.length << 2;
        byte[] out = new byte[outLength];
        for (int i = 0; i < outLength; i++) {
            // Unpacks little-endian, the inverse of toIntArray, so the output is four bytes per
            // word.
            out[i] = (byte) ((values[i >>> 2] >>> ((i & 3) << 3)) & 255);
        }
        return out;
    }

    /**
     * Packs each four bytes into one little-endian word; the length must be a multiple of four,
     * since a final partial word indexes past the array and throws.
     */
    public static int[] toIntArray(byte[] bArr) {
        int[] iArr = new int[(bArr.length >>> 2)];
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            int i2 = (i >>> 2);
            iArr[i2] = iArr[i2] | ((bArr[i] & 255) << ((i & 3) << 3));
        }
        return iArr;
    }

    public static AdIdResult getAdvertisingIdInfo(Context context) {
        // Returns null on the main thread, so only calls from other threads do the lookup.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            // Throws NameNotFoundException when the Play Store package is absent, and that reaches
            // the caller unchanged through sneakyThrow.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            ServiceConnector serviceConnector = new ServiceConnector(1);
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            // Flag 1 is Context.BIND_AUTO_CREATE; a failed bind becomes the IOException below.
            if (context.bindService(intent, serviceConnector, 1)) {
                try {
                    IBinder binder = serviceConnector.getBinder();
                    AdIdInterface adIdInterface = new AdIdInterface();
                    adIdInterface.remote = binder;
                    boolean isLimitAdTrackingEnabled = adIdInterface.isLimitAdTrackingEnabled();
                    // With limit-ad-tracking on, the ID is reported as empty alongside the flag.
                    return new AdIdResult(!isLimitAdTrackingEnabled ? adIdInterface.getAdvertisingId() : "", isLimitAdTrackingEnabled);
                } finally {
                    // Unbinds on both the success and failure paths once the bind has succeeded.
                    context.unbindService(serviceConnector);
                }
            } else {
                throw new IOException("Google Play connection failed");
            }
        } catch (Throwable th) {
            // Callers receive the original throwable, so checked exceptions such as IOException
            // arrive although none is declared.
            throw StatisticsUtil.<RuntimeException>sneakyThrow(th);
        }
    }

    /*
     * Rethrows any throwable, checked ones included, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler needs no throws
        // clause; the declared return type lets callers write throw before the call.
        throw (T) th;
    }

    /**
     * Fills a DeviceInfo field by field; several lookups that throw leave "" or -1 instead of
     * aborting, and screen size, operator, storage, RAM and architecture are cached in SdkUtil
     * (ROM type in RomDetector) so later calls skip the system queries. getEncryptedDeviceInfo
     * passes includeOaid false.
     */
    public static DeviceInfo collectDeviceInfo(Context context, boolean includeOaid) {
        DeviceInfo deviceInfo = new DeviceInfo();
        String uid = SdkUtil.getUid(context);
        deviceInfo.uid = uid == null ? "" : uid;
        deviceInfo.androidId = DeviceUtil.getAndroidId(context);
        deviceInfo.model = Build.MODEL;
        deviceInfo.manufacturer = Build.MANUFACTURER;
        deviceInfo.device = Build.DEVICE;
        deviceInfo.networkType = DeviceUtil.getNetworkType(context);
        deviceInfo.appVersion = DeviceUtil.getAppVersion(context);
        deviceInfo.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceInfo.placeholder1 = "";

        // Screen size as "short*long", cached in SdkUtil.screenSize.
        String screenSize = "";
        try {
            String cached = SdkUtil.screenSize;
            if (cached != null && !"".equals(cached)) {
                screenSize = SdkUtil.screenSize;
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    int widthPixels = metrics.widthPixels;
                    int heightPixels = metrics.heightPixels;
                    // Puts the shorter side first, so 2340x1080 and 1080x2340 both give
                    // "1080*2340".
                    SdkUtil.screenSize = heightPixels > widthPixels ? widthPixels + "*" + heightPixels
                            : heightPixels + "*" + widthPixels;
                    screenSize = SdkUtil.screenSize;
                }
            }
        } catch (Throwable th) {
            // On failure falls back to whatever is cached, which may be null.
            screenSize = SdkUtil.screenSize;
        }
        deviceInfo.screenSize = screenSize;

        int networkTypeCode = -1;
        try {
            networkTypeCode = SdkUtil.getNetworkTypeCode(context);
        } catch (Throwable th) {
            // keeps -1
        }
        deviceInfo.networkTypeCode = String.valueOf(networkTypeCode);

        int batteryLevel = -1;
        try {
            batteryLevel = SdkUtil.getBatteryLevel(context);
        } catch (Throwable th) {
            // keeps -1
        }
        deviceInfo.batteryLevel = String.valueOf(batteryLevel);

        String wifiSsid = "";
        try {
            wifiSsid = SdkUtil.getWifiSsid(context);
        } catch (Throwable th) {
            // keeps the empty value
        }
        deviceInfo.wifiSsid = wifiSsid;

        // Network operator code after the first three digits, looked up once.
        String operator;
        if (SdkUtil.operatorLoaded) {
            operator = SdkUtil.operator;
        } else {
            try {
                SdkUtil.initTelephony(context);
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    // Operators shorter than three chars still mark the lookup done, so it is not
                    // retried; a null TelephonyManager leaves it pending for the next call.
                    if (TextUtils.isEmpty(networkOperator) || networkOperator.length() < 3) {
                        SdkUtil.operatorLoaded = true;
                    } else {
                        // Drops the first three digits, e.g. "12345" becomes "45".
                        SdkUtil.operator = networkOperator.substring(3);
                        SdkUtil.operatorLoaded = true;
                    }
                }
            } catch (Throwable th) {
                // falls back to the cached value
            }
            operator = SdkUtil.operator;
        }
        deviceInfo.operator = operator;

        deviceInfo.placeholder2 = "";
        deviceInfo.placeholder3 = "";
        String[] pair = {"", ""};
        deviceInfo.placeholder4 = pair[0];
        deviceInfo.placeholder5 = pair[1];
        String bootId = SdkUtil.getBootId(context);
        if (!TextUtils.isEmpty(bootId)) {
            deviceInfo.bootId = bootId;
        } else {
            deviceInfo.bootId = "";
        }

        deviceInfo.params = "aid=";
        // && binds before ||: the OAID is added when forceOaid is set, or when includeOaid and
        // collectOaid are both true.
        if (includeOaid && CollectionFlags.collectOaid || CollectionFlags.forceOaid) {
            String oaid = SdkUtil.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                deviceInfo.params = StringConcat.appendLabelValue(new StringBuilder(), deviceInfo.params, "|oaid=", oaid);
            }
        }
        if (!TextUtils.isEmpty("")) {
            deviceInfo.params = StringConcat.appendLabel(new StringBuilder(), deviceInfo.params, "|multiImeis=");
        }
        if (!TextUtils.isEmpty("")) {
            deviceInfo.params = StringConcat.appendLabel(new StringBuilder(), deviceInfo.params, "|meid=");
        }
        deviceInfo.params = StringConcat.appendLabel(new StringBuilder(), deviceInfo.params, "|serial=");
        String adiuExtras = "";
        try {
            if (TextUtils.isEmpty("") && SdkUtil.adiuProvider != null) {
                String extras = AdiuConfig.extras;
                adiuExtras = null;
            }
        } catch (Throwable th) {
            // keeps the empty value
        }
        if (!TextUtils.isEmpty(adiuExtras)) {
            deviceInfo.params = StringConcat.appendLabelValue(new StringBuilder(), deviceInfo.params, "|adiuExtras=", adiuExtras);
        }

        // params grows as '|'-separated key=value pairs, e.g.
        // "aid=|serial=|storage=N|ram=N|arch=X" when no optional entries apply.
        StringBuilder paramsBuilder = new StringBuilder().append(deviceInfo.params).append("|storage=");
        // Total size of the system and external storage in MB, cached.
        long storageMb = SdkUtil.storageMb;
        // Zero means not computed yet, so a failed lookup leaves 0 and is retried on the next
        // call.
        if (storageMb == 0L) {
            try {
                StatFs rootFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                StatFs externalFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                // Each volume is rounded down to whole MB before adding, so 1.5 MB plus 1.5 MB
                // gives 2.
                SdkUtil.storageMb = rootFs.getBlockCountLong() * rootFs.getBlockSizeLong() / 1048576L
                        + externalFs.getBlockCountLong() * externalFs.getBlockSizeLong() / 1048576L;
            } catch (Throwable th) {
                // keeps the cached value
            }
            storageMb = SdkUtil.storageMb;
        }
        paramsBuilder.append(storageMb).append("|ram=");
        // Total memory in MB, cached.
        int ramMb = 0;
        int cachedRamMb = SdkUtil.ramMb;
        if (cachedRamMb != 0) {
            ramMb = cachedRamMb;
        } else {
            // A null ActivityManager leaves ramMb at 0 and uncached, so the next call queries
            // again.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Bytes to MB: 4294967296 bytes gives 4096.
                ramMb = (int) (memoryInfo.totalMem / 1024L) / 1024;
                SdkUtil.ramMb = ramMb;
            }
        }
        paramsBuilder.append(ramMb).append("|arch=");
        String arch;
        if (!TextUtils.isEmpty(SdkUtil.arch)) {
            arch = SdkUtil.arch;
        } else {
            // The os.arch property is read once and cached in SdkUtil.arch.
            arch = System.getProperty("os.arch");
            SdkUtil.arch = arch;
        }
        deviceInfo.params = paramsBuilder.append(arch).toString();

        // Detects the ROM once, first by manufacturer, then by trying each known ROM.
        if (RomDetector.detected == null) {
            // The second null check inside the lock lets only one thread run detection; if
            // detection throws, detected stays null and a later call tries again.
            synchronized (RomDetector.class) {
                if (RomDetector.detected == null) {
                    try {
                        RomType romType = RomDetector.detect(Build.MANUFACTURER);
                        if ("".equals(romType.getRomName())) {
                            // Tried in this order after the manufacturer; the first with a
                            // non-empty ROM name wins, and Other is used when none matches.
                            Iterator<String> iterator = Arrays.asList(RomType.MIUI.getRomName(), RomType.Flyme.getRomName(), RomType.RH.getRomName(),
                                    RomType.ColorOS.getRomName(), RomType.FuntouchOS.getRomName(), RomType.SmartisanOS.getRomName(), RomType.AmigoOS.getRomName(),
                                    RomType.Sense.getRomName(), RomType.LG.getRomName(), RomType.Google.getRomName(), RomType.NubiaUI.getRomName()).iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    romType = RomType.Other;
                                    break;
                                }
                                romType = RomDetector.detect(iterator.next());
                            } while ("".equals(romType.getRomName()));
                        }
                        RomDetector.detected = romType;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        RomType detectedRom = RomDetector.detected;
        // With no detection result the version is empty.
        String romVersion = detectedRom != null ? detectedRom.getVersion() : "";
        if (!TextUtils.isEmpty(romVersion)) {
            deviceInfo.romVersion = romVersion;
        } else {
            deviceInfo.romVersion = "";
        }
        return deviceInfo;
    }

    /*
     * Serializes the device info, compresses it and RSA-encrypts the first 117 bytes.
     */
    public static byte[] encryptDeviceInfo(DeviceInfo deviceInfo) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] encrypted;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Writes 27 fields in a fixed order, empty and null slots included; no names are
            // written, so a field's position is its only identifier.
            generateString(byteArrayOutputStream, "");
            generateString(byteArrayOutputStream, "");
            generateString(byteArrayOutputStream, deviceInfo.uid);
            generateString(byteArrayOutputStream, deviceInfo.androidId);
            generateString(byteArrayOutputStream, deviceInfo.model);
            generateString(byteArrayOutputStream, deviceInfo.manufacturer);
            generateString(byteArrayOutputStream, deviceInfo.device);
            generateString(byteArrayOutputStream, deviceInfo.networkType);
            generateString(byteArrayOutputStream, deviceInfo.appVersion);
            generateString(byteArrayOutputStream, deviceInfo.sdkVersion);
            generateString(byteArrayOutputStream, deviceInfo.placeholder1);
            generateString(byteArrayOutputStream, deviceInfo.screenSize);
            generateString(byteArrayOutputStream, deviceInfo.networkTypeCode);
            generateString(byteArrayOutputStream, deviceInfo.batteryLevel);
            generateString(byteArrayOutputStream, deviceInfo.wifiSsid);
            generateString(byteArrayOutputStream, deviceInfo.operator);
            generateString(byteArrayOutputStream, deviceInfo.placeholder2);
            generateString(byteArrayOutputStream, deviceInfo.placeholder3);
            generateString(byteArrayOutputStream, deviceInfo.placeholder4);
            generateString(byteArrayOutputStream, deviceInfo.placeholder5);
            generateString(byteArrayOutputStream, null);
            generateString(byteArrayOutputStream, null);
            generateString(byteArrayOutputStream, null);
            generateString(byteArrayOutputStream, deviceInfo.bootId);
            generateString(byteArrayOutputStream, deviceInfo.params);
            generateString(byteArrayOutputStream, deviceInfo.romVersion);
            generateString(byteArrayOutputStream, null);
            byte[] plain = byteArrayOutputStream.toByteArray();
            new String(plain);
            byte[] compressed;
            try {
                compressed = ByteUtil.compress(plain);
            } catch (Throwable th) {
                ErrorLogger.log("ut", "gZp", th);
                // A compression failure leaves an empty array, which is then encrypted rather than
                // aborting.
                compressed = new byte[0];
            }
            PublicKey loadPublicKey = ByteUtil.loadPublicKey();
            // Only the first 117 bytes pass through the cipher; the copy below assumes it returns
            // 128 bytes, and the rest follows unchanged, so 300 compressed bytes give 128 + 183 =
            // 311.
            if (compressed.length > 117) {
                byte[] head = new byte[117];
                System.arraycopy(compressed, 0, head, 0, 117);
                char[] alphabet = Base64Codec.ALPHABET;
                Cipher instance = Cipher.getInstance(ByteUtil.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                instance.init(1, loadPublicKey);
                byte[] encryptedHead = instance.doFinal(head);
                encrypted = new byte[compressed.length + 11];
                System.arraycopy(encryptedHead, 0, encrypted, 0, 128);
                System.arraycopy(compressed, 117, encrypted, 128, compressed.length - 117);
            } else {
                char[] alphabet = Base64Codec.ALPHABET;
                Cipher instance = Cipher.getInstance(ByteUtil.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                instance.init(1, loadPublicKey);
                // Input of up to 117 bytes is encrypted in one call.
                encrypted = instance.doFinal(compressed);
            }
        } catch (Throwable th) {
            try {
                ErrorLogger.log("CI", "gzx", th);
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
            // Any failure in serializing or encrypting returns null after logging.
            return null;
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return encrypted;
    }
}
