/*
 * One function object with two behaviours chosen by kind. With kind 0 it turns a broadcast address
 * string into a discovery FilterOption and returns it. With any other kind it takes a
 * FilterOption, starts discovery on the owner and returns Unit. The owner is fixed at construction
 * and shared by both behaviours.
 */
package app.printer.dialog;

import kotlin.Unit;

import com.epson.epos2.discovery.FilterOption;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DiscoveryFilterHandler implements Function1 {
    public final int kind;
    public final PrinterDiscovery owner;

    public DiscoveryFilterHandler(PrinterDiscovery owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke(Object value) {
        int kind = this.kind;
        PrinterDiscovery owner = this.owner;
        // Every non-zero kind takes this path, and the value must already be a FilterOption or the
        // cast throws.
        if (kind != 0) {
            FilterOption opt = (FilterOption) value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNull(opt);
            owner.startDiscovery(opt);
            return Unit.INSTANCE;
        } else {
            // Builds a TCP filter for the given broadcast address.
            String addr = (String) value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(addr, "it");
            FilterOption opt = new FilterOption();
            // Port type 1 plus the address repeats the setup PrinterDiscovery.startDiscovery uses
            // for its retry.
            opt.setPortType(1);
            opt.setBroadcast(addr);
            return opt;
        }
    }
}
