/*
 * A Component subtype that shares one CodePinActivityHolder as INSTANCE.
 */
package app.image;

import com.velsalia.mobile.core.repository.billing.currentbill.model.Component;

public interface ComponentDefaults extends Component {
    CodePinActivityHolder INSTANCE = new CodePinActivityHolder();
}
