/*
 * Retrofit endpoint that posts a name and an email as URL-encoded form fields to a form response
 * path, written as a Kotlin suspend function that takes a Continuation.
 */
package expense.tracker.budget.manager.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoogleFormApi {
    @FormUrlEncoded
    @POST("YOUR_FORM_ID/formResponse")
    Object submitForm(@Field("entry.1130442393") String name, @Field("entry.643400120") String email, Continuation<? super Unit> continuation);
}
