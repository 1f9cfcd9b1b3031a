package app.callbacks;

import app.printing.ReceiptPrinter;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the object handed in. Kind 16 is the receipt printer's code-page choice: the
 * multi-byte code page goes with a printer entry set to a UTF-8 charset.
 */
public final class IndexedLambda implements Function0 {
    public final Object target;
    public final int kind;

    public IndexedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ReceiptPrinter printer = (ReceiptPrinter) this.target;
        return Boolean.valueOf(printer.printerEntry.getUseUtf8Charset());
    }
}
