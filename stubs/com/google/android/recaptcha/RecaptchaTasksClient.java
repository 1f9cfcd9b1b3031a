// Stand-in for Google's reCAPTCHA SDK (see Recaptcha.kt): the Tasks-based client that the App
// Check code (model.TaggedValue) casts its task result to. Nothing in the app creates one.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
