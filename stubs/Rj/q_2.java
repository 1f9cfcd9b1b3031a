// Stands for zxing-android-embedded's DefaultDecoderFactory under its shrunk name (formats, hints, character set, scan type).
package Rj;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collection;
import java.util.Map;

public class q_2 extends DefaultDecoderFactory {
    public q_2(Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> hints, String characterSet, int scanType) {
        super(decodeFormats, hints, characterSet, scanType);
    }
}
