// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/** A barcode writer in the three-argument form (text, format, hints) on zxing's types. */
public interface Encoder {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}
