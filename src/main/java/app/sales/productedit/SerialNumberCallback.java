/*
 * A one-argument callback over a SalesProductViewModel, with the constructor integer selecting the
 * branch. With 0 it turns a serial number list into a count label. With 1 it sets loadingState to
 * true, with 2 it stores a serial number list, and with 3 it posts an error. Any other value
 * stores a salesman list. Branches 1 to 3 write to the view model's LiveData and return Unit,
 * while the default returns the list it stored.
 */
package app.sales.productedit;

import app.helpers.UiHelper;

import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SerialNumberCallback implements Function1 {

    public final int $switch;
    public final SalesProductViewModel viewModel;

    public SerialNumberCallback(SalesProductViewModel viewModel, int i) {
        $switch = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch ($switch) {
            case 0: {
                List<SerialNumberModel> list = (List<SerialNumberModel>) obj;
                StringBuilder sb = new StringBuilder();

                List<SerialNumberModel> result = new ArrayList<>();
                // Only entries that pass isNotDeleted are counted. For example, five entries with
                // two deleted give a label that starts with "3 ".
                for (SerialNumberModel number : list) {
                    if (SalesProductViewModel.isNotDeleted(number)) {
                        result.add(number);
                    }
                }
                // The label is the count, a space, then a string resource read from the app's
                // language context.
                return sb
                        .append(result.size())
                        .append(' ')
                        .append(AppModuleKt.app().getContextLanguage().getString(2132020416))
                        .toString();
            }
            case 1: {
                viewModel.loadingState.setValue(true);
                return unit;
            }
            case 2: {
                List<SerialNumberModel> serialList = (List<SerialNumberModel>) obj;
                // A null list leaves serialNumbers unchanged instead of clearing it.
                if (serialList != null) {
                    viewModel.serialNumbers.setValue(serialList);
                }
                return unit;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                UiHelper.postErrorEvent(throwable, viewModel.errorEvent);
                return unit;
            }
            default: {
                List<SalesmanModel> list2 = (List<SalesmanModel>) obj;
                // Unlike branches 1 to 3, this returns the list itself rather than Unit; a null
                // list is stored as null.
                viewModel.salesmen.setValue(list2);
                return list2;
            }
        }
    }
}
