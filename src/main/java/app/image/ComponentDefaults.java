package app.image;

import request.Component;

public interface ComponentDefaults extends Component {
    /**
     * A single shared holder, created once when the interface is initialized.
     */
    CodePinActivityHolder INSTANCE = new CodePinActivityHolder();
}
