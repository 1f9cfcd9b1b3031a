package androidx.databinding;

/**
 * The component interface that the data binding compiler writes for the app. It would list a
 * getter for each class whose binding adapters are instance methods; the app's adapters are all
 * static, so it declares none. Bindings take it as their optional component and pass on null.
 */
public interface DataBindingComponent {
}
