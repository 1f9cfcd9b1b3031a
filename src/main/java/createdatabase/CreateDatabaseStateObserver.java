/*
 * Reacts to values pushed into the create-database view model, with the index chosen at
 * construction deciding how. Indexes 0 to 5 ignore the value and only recompute canSave, so one
 * class can observe the Boolean, text, industry and distributor fields. Index 6 handles the start
 * of the agent-code lookup, 7 its result, and any other index its failure, matching how the view
 * model's constructor wires them.
 */
package createdatabase;

import kotlin.Unit;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;

import app.helpers.UiHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDatabaseStateObserver implements Function1 {
    public final CreateNewDatabaseViewModel viewModel;
    public final int index;

    public CreateDatabaseStateObserver(CreateNewDatabaseViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        CreateNewDatabaseViewModel viewModel = this.viewModel;
        switch (i) {
            case 0: {
                // The cast throws for a value of another type; otherwise the value goes unused, as
                // in cases 1 to 5.
                Boolean bool = (Boolean) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                viewModel.updateCanSave();
                return unit;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                viewModel.updateCanSave();
                return unit;
            }
            case 2: {
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                viewModel.updateCanSave();
                return unit;
            }
            case 3: {
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                viewModel.updateCanSave();
                return unit;
            }
            case 4: {
                IndustryTypeModel industryTypeModel = (IndustryTypeModel) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                viewModel.updateCanSave();
                return unit;
            }
            case 5: {
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                viewModel.updateCanSave();
                return unit;
            }
            case 6: {
                Disposable disposable = (Disposable) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Raised as soon as the lookup is subscribed, before any answer arrives.
                viewModel.showDialogRequest.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                String str3 = (String) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null code fails here, before any field changes.
                Intrinsics.checkNotNull(str3);
                // isBlank treats empty and whitespace-only text alike. Only a non-blank code marks
                // the user as having an agent code and also raises agentCodeErrorFlag.
                if (!StringsKt.isBlank(str3)) {
                    viewModel.hasAgentCode.setValue(Boolean.TRUE);
                    viewModel.agentCodeErrorFlag.setValue(Boolean.TRUE);
                }
                // The empty flag is written before agentCode, so observers of agentCode already
                // see it. Example: "  " leaves hasAgentCode and the error flag untouched, sets the
                // empty flag to true and stores "  " as the code.
                viewModel.agentCodeEmptyFlag.setValue(Boolean.valueOf(StringsKt.isBlank(str3)));
                viewModel.agentCode.setValue(str3);
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Reached through index 8 from the view model, and by any other unlisted index.
                // The throwable becomes an error event on errorMessage.
                UiHelper.postErrorEvent(th, viewModel.errorMessage);
                return unit;
            }
        }
    }
}
