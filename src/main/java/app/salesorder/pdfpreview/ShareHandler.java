/*
 * Function1 tied to a view model and a share target string. Case 0 stores a loaded order detail
 * and, for the SHARE or SHARE_WA targets, also posts a share event. The other case stores a PDF
 * file together with the target on pdfFile, which is what fetchPdfPrint does with classId 1.
 */
package app.salesorder.pdfpreview;

import kotlin.Pair;
import kotlin.Unit;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareHandler implements Function1 {
    public final /* synthetic */ int classId;
    public final String shareTarget;
    public final /* synthetic */ PdfPreviewViewModel viewModel;

    public /* synthetic */ ShareHandler(PdfPreviewViewModel pdfPreviewViewModel, String str, int classId) {
        this.classId = classId;
        this.viewModel = pdfPreviewViewModel;
        this.shareTarget = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        String str = this.shareTarget;
        PdfPreviewViewModel pdfPreviewViewModel = this.viewModel;
        switch (classId) {
            case 0:
                SalesOrderDetailModel salesOrderDetailModel = (SalesOrderDetailModel) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                pdfPreviewViewModel.isLoading.setValue(Boolean.FALSE);
                // A null detail throws here, after loading has already been switched off.
                Intrinsics.checkNotNull(salesOrderDetailModel);
                // The detail is stored before shareEvent is set, so observers of the share event
                // already find it on orderDetailLiveData.
                pdfPreviewViewModel.orderDetailLiveData.setValue(salesOrderDetailModel);
                // Only the exact strings SHARE and SHARE_WA post an event; any other target just
                // keeps the detail.
                if (Intrinsics.areEqual(str, "SHARE")) {
                    pdfPreviewViewModel.shareEvent.setValue(new Event<>(new Pair(salesOrderDetailModel, "SHARE")));
                } else if (Intrinsics.areEqual(str, "SHARE_WA")) {
                    pdfPreviewViewModel.shareEvent.setValue(new Event<>(new Pair(salesOrderDetailModel, "SHARE_WA")));
                }
                return unit;
            default:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                pdfPreviewViewModel.pdfFile.setValue(new Pair(file, str));
                return unit;
        }
    }
}
