/*
 * Does one of two jobs for an EditDatabaseActivity, chosen by a fixed kind: kind 0 puts an
 * incoming string into the toolbar title, and every other kind saves the edited company. The save
 * reads the loaded detail, the picked date, the session and host selections and the text labels
 * from the activity's DatabaseSettingsViewModel. It builds a CompanyAlphaUpdateModel and sends it
 * through DetailCompanyRepository.alphaUpdate. The reply passes through several
 * CompanyDetailHandler steps, a subscribe hook and a finally step that clears the loading flag,
 * and the subscription is kept in the view model's disposables.
 */
package app.dbsettings;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository;
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaUpdateModel;
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.editdatabase.EditDatabaseActivity;

import app.amount.TmpConsumer;

import app.purchase.detail3.CallbackAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

/**
 * Returns Unit for either kind, so it serves as a Kotlin callback that yields no value.
 */
public final class EditCompanyHandler implements Function1 {
    /**
     * 0 selects the toolbar path; any other value, negative included, selects the save path.
     */
    public final int kind;
    public final EditDatabaseActivity activity;

    public EditCompanyHandler(EditDatabaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        EditDatabaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // A non-String input fails this cast with ClassCastException.
                    String title = (String) input;
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding().toolbar.setTitle(title);
                    return unit;
                }
            default:
                {
                    // The Unit is only cast and never read; the save depends on view-model state
                    // alone.
                    Unit result = (Unit) input;
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    DatabaseSettingsViewModel viewModel = activity.getViewModel();
                    Object detailValue = viewModel.result.getValue();
                    // The loaded detail must be present before saving; an empty result makes
                    // checkNotNull throw, and nothing is sent.
                    Intrinsics.checkNotNull(detailValue);
                    DetailCompanyModel detail = (DetailCompanyModel) detailValue;
                    Object dateValue = viewModel.hostInput.getValue();
                    // The date is required too; this is the value the date picker in
                    // EditDatabaseDialogLauncher binds to.
                    Intrinsics.checkNotNull(dateValue);
                    LocalDate date = (LocalDate) dateValue;
                    GenericIdAndNameModel sessionModel = (GenericIdAndNameModel) viewModel.sessionInput.getValue();
                    // Session and host are optional: with nothing picked, their ids go into the
                    // model as null.
                    Long sessionId = sessionModel != null ? sessionModel.getId() : null;
                    IndustryTypeModel hostModel = (IndustryTypeModel) viewModel.hostState.getValue();
                    Long hostId = hostModel != null ? hostModel.getId() : null;
                    String phone;
                    String email;
                    CompanyAlphaUpdateModel updateModel;
                    // Phone and email come from the loaded detail with null turned into an empty
                    // string, so a detail with no email sends "". The other text fields are read
                    // from the view-model labels through RxExtensionKt.getString.
                    updateModel = new CompanyAlphaUpdateModel(RxExtensionKt.getString(viewModel.sessionLabel), (phone = detail.getPhone()) == null ? "" : phone, (email = detail.getEmail()) == null ? "" : email, date, sessionId, hostId, RxExtensionKt.getString(viewModel.databaseLabel), RxExtensionKt.getString(viewModel.portLabel), RxExtensionKt.getString(viewModel.userLabel), RxExtensionKt.getString(viewModel.passwordLabel), RxExtensionKt.getString(viewModel.nameLabel));
                    // singleOrError makes the request a Single that errors if the stream completes
                    // with no item or emits more than one.
                    Single alphaObservable = DetailCompanyRepository.INSTANCE.alphaUpdate(updateModel, viewModel.host, viewModel.session).singleOrError();
                    CompanyDetailHandler detailHandler = new CompanyDetailHandler(viewModel, 7);
                    CallbackAdapter adapter = new CallbackAdapter(8, detailHandler);
                    alphaObservable.getClass();
                    Single mapped = new SingleMap(alphaObservable, adapter);
                    CompanyDetailHandler errorHandler = new CompanyDetailHandler(viewModel, 3);
                    // Steps run in this order: the map through CompanyDetailHandler kind 7, then
                    // the flatMap through kind 3, then threadIO on the combined chain.
                    Single threaded = RxExtensionKt.threadIO(mapped.flatMap(new CallbackAdapter(7, errorHandler)));
                    CompanyDetailHandler retryHandler = new CompanyDetailHandler(viewModel, 4);
                    TmpConsumer retryConsumer = new TmpConsumer(27, retryHandler);
                    threaded.getClass();
                    // The consumer wrapping CompanyDetailHandler kind 4 runs when the chain is
                    // subscribed, before the request starts.
                    SingleDoOnSubscribe retryObservable = new SingleDoOnSubscribe(threaded, retryConsumer);
                    ResetLoadingAction resetAction = new ResetLoadingAction(viewModel, 1);
                    // ResetLoadingAction kind 1 sets loading back to false once the chain
                    // succeeds, fails or is disposed.
                    Single chained = new SingleDoFinally(retryObservable, resetAction);
                    CompanyDetailHandler successHandler = new CompanyDetailHandler(viewModel, 5);
                    TmpConsumer successConsumer = new TmpConsumer(28, successHandler);
                    CompanyDetailHandler failureHandler = new CompanyDetailHandler(viewModel, 6);
                    TmpConsumer failureConsumer = new TmpConsumer(29, failureHandler);
                    // Success values go to CompanyDetailHandler kind 5 and errors go to kind 6.
                    ConsumerSingleObserver pair = new ConsumerSingleObserver(successConsumer, failureConsumer);
                    // Nothing is sent before this subscribe call.
                    chained.subscribe(pair);
                    CompositeDisposable disposables = viewModel.disposables;
                    // Adding the observer to the view model's disposables lets clearing them
                    // cancel a request still in flight.
                    disposables.add(pair);
                    disposables.add(pair);
                    return unit;
                }
        }
    }
}
