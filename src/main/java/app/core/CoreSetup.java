/*
 * Supplies the ad configuration, turns on crash handling and crash-report upload when enabled, and
 * encodes barcodes by handing each format to the matching ZXing writer. chooseEncodingMode, helped
 * by findMinCost, isHighByte and isSafeChar, picks a Data Matrix encodation mode by adding up
 * estimated costs for six modes character by character until one mode is clearly ahead or the text
 * ends. The other static helpers build ranges, lists and object tags and keep no state. The only
 * shared state touched is the crash handler, its lock and the crash-shield flags set in
 * setEnabled.
 */
package app.core;

import android.util.Log;

import sdk.Flags;
import sdk.GraphRequest;
import sdk.RequestBatch;
import sdk.SessionListener;
import sdk.Sdk;
import sdk.UploadTask;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.pdf417.PDF417Writer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;

import instrument.CrashFiles;

import measurement.AdServiceHolder;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AdConfigSource;
import analytics.ConfigRegistry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import barcode.Encoder;

import features.Dispatcher;
import features.Environment;
import features.FeatureToggle;

import crashreport.CrashReport;
import crashreport.CrashReportCallback;
import crashreport.Scheduler;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.ITFWriter;

import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import crashhandling.CrashHandler;

import crashshield.CrashShieldState;

import threadcheck.ThreadCheckState;

import analysis.SyncRequester;

import kotlin.ranges.IntRange;

import com.google.zxing.common.BitMatrix;

public class CoreSetup
    implements AdConfigSource, Encoder, FeatureToggle.Listener
{

    public CoreSetup()
    {
    }

    @Override
    public Object getConfig()
    {
        List entries = ConfigRegistry.entries;
        // Loads the configuration from the shared ad service holder on every call; no result is
        // kept here.
        return AdServiceHolder.instance.getConfig().load();
    }

    @Override
    public void setEnabled(boolean flag)
    {
        // Only a true flag does anything; false returns at once and nothing installed earlier is
        // removed.
        if(!flag)
            return;
        // The lock makes the check and the handler install one step, so two concurrent calls
        // cannot both install a handler.
        synchronized(CrashHandler.lock)
        {
            HashSet<SessionListener> hashset = Sdk.listeners;
            if(Flags.isEnabled())
                CrashHandler.Companion.install();
            // A second enable finds the installed instance and only logs a warning instead of
            // wrapping the handler again.
            if(CrashHandler.instance != null)
            {
                Log.w(CrashHandler.TAG, "Already enabled!");
            } else
            {
                // The previous default handler is passed to the new CrashHandler before it
                // replaces it as the process default.
                Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previous));
            }
        }
        if(FeatureToggle.isEnabled(FeatureToggle.Feature.CrashShield))
        {
            SyncRequester.crashShield = true;
            // Stored reports are uploaded only when the SDK flag is on and this is not a test
            // environment; the crash-shield state below is set either way.
            if(Flags.isEnabled() && !Environment.isTest())
            {
                File dir = CrashFiles.dir();
                File afile[];
                // A missing directory and a failed listing both become an empty array, so the loop
                // then does nothing.
                if(dir == null || (afile = dir.listFiles(Scheduler.filter)) == null)
                    afile = new File[0];
                ArrayList requests = new ArrayList<>();
                int j = afile.length;
                for(int i = 0; i < j; i++)
                {
                    File file1 = afile[i];
                    CrashReport report = new CrashReport(file1);
                    // Invalid reports are skipped and stay out of the batch.
                    if(report.isValid())
                    {
                        JSONObject object = new JSONObject();
                        try
                        {
                            // Each report becomes a POST to "<app id>/instruments" with the report
                            // text under crash_shield and a callback tied to that report; a
                            // JSONException drops only that report.
                            object.put("crash_shield", report.toString());
                            GraphRequest.Companion companion = GraphRequest.companion;
                            String path = String.format("%s/instruments", Arrays.copyOf(new Object[] {
                                Sdk.appId()
                            }, 1));
                            CrashReportCallback crashreportcallback = new CrashReportCallback(report);
                            requests.add(GraphRequest.Companion.newPostRequest(null, path, object, crashreportcallback));
                        }
                        catch(JSONException jsonexception) { }
                    }
                }

                // An empty batch is never sent; otherwise all requests go out together, first
                // enqueued with the dispatcher and then run on the SDK executor.
                if(!requests.isEmpty())
                {
                    RequestBatch batch = new RequestBatch(requests);
                    Dispatcher.enqueue(batch);
                    (new UploadTask(batch)).executeOnExecutor(Sdk.executor(), new Void[0]);
                }
            }
            CrashShieldState.enabled = true;
        }
        if(FeatureToggle.isEnabled(FeatureToggle.Feature.ThreadCheck))
        {
            int threadCheck = ThreadCheckState.value;
        }
    }

    /**
     * Maps the format's enum ordinal to a new ZXing writer on each call and encodes with width and
     * height 0 and the caller's hints. Ordinals not listed, such as 9, 12, 13 and 16, take the
     * default branch and throw IllegalArgumentException before any encoding.
     */
    @Override
    public BitMatrix encode(String s, BarcodeFormat barcodeformat, EnumMap enummap)
        throws WriterException
    {
        Writer encoder;
        switch(barcodeformat.ordinal())
        {
        default:
            throw new IllegalArgumentException((new StringBuilder("No encoder available for format ")).append(barcodeformat).toString());

        case 15: // '\017'
            encoder = new UPCEWriter();
            break;

        case 0: // '\0'
            encoder = new AztecWriter();
            break;

        case 1: // '\001'
            encoder = new CodaBarWriter();
            break;

        case 2: // '\002'
            encoder = new Code39Writer();
            break;

        case 3: // '\003'
            encoder = new Code93Writer();
            break;

        case 4: // '\004'
            encoder = new Code128Writer();
            break;

        case 6: // '\006'
            encoder = new EAN8Writer();
            break;

        case 7: // '\007'
            encoder = new EAN13Writer();
            break;

        case 8: // '\b'
            encoder = new ITFWriter();
            break;

        case 14: // '\016'
            encoder = new UPCAWriter();
            break;

        case 5: // '\005'
            encoder = new DataMatrixWriter();
            break;

        case 10: // '\n'
            encoder = new PDF417Writer();
            break;

        case 11: // '\013'
            encoder = new QRCodeWriter();
            break;
        }
        return encoder.encode(s, barcodeformat, 0, 0, enummap);
    }

    // Chooses the cheapest encodation mode for the text from position i on, given the current mode j.
    public static int chooseEncodingMode(String s, int i, int j)
    {
        // At or past the end there is nothing left to look at, so the current mode j is kept.
        if(i >= s.length())
            return j;
        // Costs are in codewords for modes 0 to 5. Starting in mode 0, every other mode carries a
        // switch cost of 1 (1.25 for mode 5). From any other mode, every mode costs one more and
        // the current mode j costs nothing.
        float af[] = new float[6];
        if(j == 0)
        {
            af[0] = 0.0F;
            af[1] = 1.0F;
            af[2] = 1.0F;
            af[3] = 1.0F;
            af[4] = 1.0F;
            af[5] = 1.25F;
        } else
        {
            af[0] = 1.0F;
            af[1] = 2.0F;
            af[2] = 2.0F;
            af[3] = 2.0F;
            af[4] = 2.0F;
            af[5] = 2.25F;
            af[j] = 0.0F;
        }
        int k = 0;
        do
        {
            int j1 = i + k;
            // At the end of the text the choice uses rounded-up costs: mode 0 wins whenever it
            // ties for the minimum, a single cheapest mode among 5, 4, 2 and 3 wins in that order,
            // and anything else gives mode 1. Example: s = "A", i = 0, j = 0 ends with costs 1,
            // 1.67, 2.33, 1.67, 1.75, 2.25, rounded to 1, 2, 3, 2, 2, 3, so 0 is returned.
            if(j1 == s.length())
            {
                byte abyte0[] = new byte[6];
                int ai[] = new int[6];
                int k1 = findMinCost(af, ai, abyte0);
                int count = 0;
                for(int l1 = 0; l1 < 6; l1++)
                    count += abyte0[l1];

                if(ai[0] == k1)
                    return 0;
                if(count == 1 && abyte0[5] > 0)
                    return 5;
                if(count == 1 && abyte0[4] > 0)
                    return 4;
                if(count == 1 && abyte0[2] > 0)
                    return 2;
                if(count == 1 && abyte0[3] > 0)
                    return 3;
                return 1;
            }
            char c = s.charAt(j1);
            k++;
            // Mode 0 packs two digits into one codeword, so a digit adds 0.5. Any other character
            // first rounds the cost up to a whole codeword and then adds 1, or 2 for characters
            // 128 to 255.
            if(c >= '0' && c <= '9')
                af[0] += 0.5F;
            else
            if(isHighByte(c))
                af[0] = (float)Math.ceil(af[0]) + 2.0F;
            else
                af[0] = (float)Math.ceil(af[0]) + 1.0F;
            // Modes 1 and 2 pack three characters into two codewords. Characters in their basic
            // set (space, digits and upper case for mode 1; lower case for mode 2) add 2/3, other
            // characters add 4/3, and high bytes add 8/3.
            if(c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z')
                af[1] += 0.6666667F;
            else
            if(isHighByte(c))
                af[1] += 2.6666667F;
            else
                af[1] += 1.3333334F;
            if(c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z')
                af[2] += 0.6666667F;
            else
            if(isHighByte(c))
                af[2] += 2.6666667F;
            else
                af[2] += 1.3333334F;
            // Mode 3 adds 2/3 per character in the isSafeChar set and far more for any other
            // character. Mode 4 adds 3/4 for characters from space to '^'. Mode 5 adds a flat 1
            // per character.
            if(isSafeChar(c))
                af[3] += 0.6666667F;
            else
            if(isHighByte(c))
                af[3] += 4.3333335F;
            else
                af[3] += 3.3333333F;
            if(c >= ' ' && c <= '^')
                af[4] += 0.75F;
            else
            if(isHighByte(c))
                af[4] += 4.25F;
            else
                af[4] += 3.25F;
            af[5] += 1.0F;
            // From the fourth character on, a mode is returned as soon as one is clearly ahead on
            // rounded-up costs; if none is, the loop reads the next character.
            if(k >= 4)
            {
                int ai1[] = new int[6];
                byte abyte1[] = new byte[6];
                findMinCost(af, ai1, abyte1);
                int count = 0;
                for(int k2 = 0; k2 < 6; k2++)
                    count += abyte1[k2];

                int j2 = ai1[0];
                int l2 = ai1[5];
                // Mode 0 must be strictly cheaper than every other mode to win here, while mode 5
                // only has to beat mode 0. Example: "1234" from i = 0, j = 0 gives costs 2, 3.67,
                // 3.67, 3.67, 4, 5.25 at k = 4, rounded to 2, 4, 4, 4, 4, 6, so 0 is returned.
                if(j2 < l2 && j2 < ai1[1] && j2 < ai1[2] && j2 < ai1[3] && j2 < ai1[4])
                    return 0;
                if(l2 < j2)
                    return 5;
                byte byte1 = abyte1[1];
                byte byte2 = abyte1[2];
                byte byte3 = abyte1[3];
                byte byte4 = abyte1[4];
                // If none of modes 1 to 4 shares the minimum, mode 5 is chosen.
                if(byte1 + byte2 + byte3 + byte4 == 0)
                    return 5;
                if(count == 1 && byte4 > 0)
                    return 4;
                if(count == 1 && byte2 > 0)
                    return 2;
                if(count == 1 && byte3 > 0)
                    return 3;
                int i3 = ai1[1];
                int j3 = i3 + 1;
                // Mode 1 wins only if its cost plus one is still below modes 0, 5, 4 and 2.
                // Against mode 3 it must be strictly cheaper. On a tie, the text further ahead is
                // scanned: a carriage return, '*' or '>' before the first character outside the
                // isSafeChar set gives mode 3, and anything else gives mode 1.
                if(j3 < j2 && j3 < l2 && j3 < ai1[4] && j3 < ai1[2])
                {
                    int k3 = ai1[3];
                    if(i3 < k3)
                        return 1;
                    if(i3 == k3)
                    {
                        for(int l3 = i + k + 1; l3 < s.length(); l3++)
                        {
                            char c1 = s.charAt(l3);
                            if(c1 == '\r' || c1 == '*' || c1 == '>')
                                return 3;
                            if(!isSafeChar(c1))
                                break;
                        }

                        return 1;
                    }
                }
            }
        } while(true);
    }

    /**
     * Rounds each of the six costs up into ai and returns the smallest. abyte0[j] ends at 1
     * exactly for the modes that tie for that minimum, since a new lower minimum clears earlier
     * marks. Example: costs 1.2, 2, 2.5, 3, 1.5, 4 round to 2, 2, 3, 3, 2, 4, giving 2 with modes
     * 0, 1 and 4 marked.
     */
    public static int findMinCost(float af[], int ai[], byte abyte0[])
    {
        Arrays.fill(abyte0, (byte)0);
        int min = Integer.MAX_VALUE;
        for(int j = 0; j < 6; j++)
        {
            int i = (int)Math.ceil(af[j]);
            ai[j] = i;
            if(min > i)
            {
                Arrays.fill(abyte0, (byte)0);
                min = i;
            }
            if(min == i)
                abyte0[j]++;
        }

        return min;
    }

    /**
     * True for characters 128 to 255, which cost extra codewords in the mode estimates above.
     */
    public static boolean isHighByte(char c)
    {
        return c >= '\200' && c <= '\377';
    }

    /**
     * This is the character set mode 3 packs at 2/3 codeword each: carriage return, '*', '>',
     * space, digits and upper-case letters.
     */
    public static boolean isSafeChar(char c)
    {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    /**
     * Always throws. The message shows the character and its code as hex left-padded with zeros to
     * four digits, so 'é' gives 00e9.
     */
    public static void makeIntentHandler(char c)
    {
        String s = Integer.toHexString(c);
        String s1 = "0000".substring(0, 4 - s.length()) + s;
        throw new IllegalArgumentException("Illegal character: " + c + "" + s1 + ")");
    }

    /**
     * Builds the half-open range from i up to but not including j. When j is Integer.MIN_VALUE, j
     * - 1 would wrap to the largest int, so the empty range is returned instead.
     */
    public static final IntRange createRange(int i, int j)
    {
        if(j <= Integer.MIN_VALUE)
        {
            IntRange empty = IntRange.Companion.getEMPTY();
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, j - 1);
    }

    /**
     * Wraps one element, null included, in an immutable list of size one.
     */
    public static final List asSingletonList(Object obj)
    {
        List list = Collections.singletonList(obj);
        return list;
    }

    /**
     * Appends the class's simple name, '{' and the identity hash in hex, or just "null" for a null
     * target. Anonymous classes have an empty simple name, so the full name is cut after its last
     * '.' (char 46); for example, "com.x.Foo$1" gives "Foo$1".
     */
    public static void appendObjectTag(Object target, StringBuilder stringbuilder)
    {
        String s;
        if(target == null)
        {
            s = "null";
        } else
        {
            String s3 = target.getClass().getSimpleName();
            if(s3.length() <= 0)
            {
                s3 = target.getClass().getName();
                int i = s3.lastIndexOf(46);
                if(i > 0)
                {
                    i++;
                    s3 = s3.substring(i);
                }
            }
            stringbuilder.append(s3);
            stringbuilder.append('{');
            s = Integer.toHexString(System.identityHashCode(target));
        }
        stringbuilder.append(s);
    }

    /**
     * Returns a new mutable ArrayList that holds a copy of the arguments; with no arguments the
     * list is empty.
     */
    public static final ArrayList copyToArrayList(Object... aobj)
    {
        ArrayList arraylist;
        if(aobj.length == 0)
            arraylist = new ArrayList();
        else
            arraylist = new ArrayList(Arrays.asList(aobj));
        return arraylist;
    }

    /**
     * Non-empty input gives a fixed-size list backed by the given array; empty input gives the
     * shared empty list.
     */
    public static final List asList(Object... aobj)
    {
        List list;
        if(aobj.length > 0)
            list = ArraysKt.asList(aobj);
        else
            list = EmptyList.INSTANCE;
        return list;
    }

    /**
     * Gives the same result as copyToArrayList: a fresh mutable copy, empty when called with no
     * arguments.
     */
    public static final ArrayList newArrayList(Object... elements)
    {
        ArrayList arraylist;
        if(elements.length == 0)
            arraylist = new ArrayList();
        else
            arraylist = new ArrayList(Arrays.asList(elements));
        return arraylist;
    }

    /**
     * These are two separate instances, but the class has no instance fields, so both behave the
     * same.
     */
    public static final CoreSetup defaultInstance = new CoreSetup();
    public static final CoreSetup fallbackInstance = new CoreSetup();

}
