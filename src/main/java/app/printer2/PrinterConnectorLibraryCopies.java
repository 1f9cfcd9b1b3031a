package app.printer2;

/**
 * PrinterConnector's members of another version that no caller in the program reaches: a printer
 * search and a Bluetooth connection test, written against classes no file holds (PrinterDiscovery,
 * BluetoothConnectionTask, BluetoothConnectException, ContentDefaults). Kept here, outside the
 * build, so their lines stand.
 */
final class PrinterConnectorLibraryCopies {


    public static void discoverPrinters(final Context context, final Function1 onFound, final Function1 onComplete) {
        Intrinsics.checkNotNullParameter(context, "context");
        PrinterDiscovery printerDiscovery = new PrinterDiscovery(context, new DefaultListSupplier());
        // Both callbacks are assigned before start, so results reported early still reach them.
        printerDiscovery.onDeviceFound = onFound;
        printerDiscovery.onDiscoveryDone = onComplete;
        printerDiscovery.start();
    }

    /**
     * Connects using an entry that holds only the device address, 58 mm paper and empty content. A
     * failure is thrown to the caller as BluetoothConnectException.
     */
    public static void connectBluetooth(final BluetoothDevice bluetoothDevice) throws BluetoothConnectException {
        Object lock = BluetoothConnectionTask.LOCK;
        PrinterSystem system = PrinterSystem.BLUETOOTH;
        String address = bluetoothDevice.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
        PrinterPaperType paperType = PrinterPaperType.SIZE_58;
        PrinterEntry entry = new PrinterEntry(system, "", "", "", address, paperType, null, null, PrinterDriver.Universal, false);
        EmptyElementList composer = ContentDefaults.EMPTY;
        new BluetoothConnectionTask(null, entry, composer, false).connect();
    }
}
