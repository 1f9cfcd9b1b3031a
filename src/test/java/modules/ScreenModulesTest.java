package modules;

import com.velsalia.mobile.core.utlis.SearchUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di4.ModuleDefaults;
import testing.StandInServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** A screen that closes unloads its Koin modules, but not what an open screen below it still gives. */
@RunWith(RobolectricTestRunner.class)
public class ScreenModulesTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theQuotationListKeepsItsDefinitionsWhenItsSearchScreenCloses() {
        RuntimeEnvironment.getApplication();
        ModuleDefaults.INSTANCE.load(); // the quotation list
        SearchUtil shared = KoinJavaComponent.get(SearchUtil.class);
        ModuleDefaults.INSTANCE.load(); // its search screen
        ModuleDefaults.INSTANCE.unload(); // the search closes
        assertSame(shared, KoinJavaComponent.get(SearchUtil.class));
        ModuleDefaults.INSTANCE.unload(); // the list closes
        assertNull(KoinJavaComponent.getOrNull(SearchUtil.class));
    }
}
