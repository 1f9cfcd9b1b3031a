package account;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import belbelor.DataSourceBundle;
import belbelor.DataSourceState;
import belbelor.DataSourceStatus;
import testing.SignedIn;
import testing.StandInServer;

import static testing.SignedIn.await;

/** The cash and bank account picker's paged list, built as its sheet builds it (createSource). */
@RunWith(RobolectricTestRunner.class)
public class AccountCashViewModelTest {
    @Rule
    public StandInServer server = new StandInServer();

    /** Its page filter has no keyword, so a database without accounts answers EMPTY, not NO_RESULT. */
    @Test
    public void noAccountsIsEmpty() {
        SignedIn.open();
        DataSourceBundle bundle = new AccountCashViewModel().createSource();
        bundle.liveData.observeForever(list -> { });
        await(() -> bundle.status.getValue() != null && ((DataSourceStatus) bundle.status.getValue()).state == DataSourceState.EMPTY, "empty");
    }
}
