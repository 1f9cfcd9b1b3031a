package input;

/**
 * The sign-in code sheet's binding as its click listener (DispatchClickListener kind 12) holds it: the
 * listener reads the sheet's view model from it to start the login with the typed code.
 */
public interface AuthInputHolder {
}
