/*
 * Lets an activity pick a contact and read its name, work and mobile numbers and email into a
 * ContactModel. showContact stores the callback, creates a PermissionHelper for READ_CONTACTS
 * once, and asks it to run the contact picker. The host activity must forward permission results
 * to onResultGranted and activity results to onLaunchActivityResult. The picked URI is queried
 * through the activity's ContentResolver, the phone and email rows are read by contact id, and the
 * finished model goes to the stored callback.
 */
package com.velsalia.mobile.core.utlis

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import app.ui.base.BaseActivity

class ContactHelper(
    private val activity: BaseActivity,
    private var helper: PermissionHelper? = null,
) {

    companion object {
        /**
         * Request code for the picker launch. onLaunchActivityResult ignores results that carry
         * any other code.
         */
        const val REQUEST_CODE_GET_CONTACT = 81
    }

    private val permissions = arrayOf(Manifest.permission.READ_CONTACTS)

    /**
     * Receives the parsed contact. Each showContact call replaces it, so only the latest caller is
     * notified, and it does nothing until the first call.
     */
    private var listener: (ContactModel) -> Unit = {}

    /**
     * Scans every phone row of the contact. Each work or mobile number overwrites the one before,
     * so the last row of each type wins. Dashes are stripped, so 555-0100 becomes 5550100, and
     * other phone types are ignored.
     */
    private fun getPhoneNumber(
        contact: ContactModel,
        id: String,
        contentResolver: ContentResolver,
    ): ContactModel {
        val cursorPhone = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id), null
        )

        var model = contact
        while (cursorPhone != null && cursorPhone.moveToNext()) {
            val phoneType =
                cursorPhone.getInt(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
            val phoneNo =
                cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

            if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_WORK) {
                model = model.copy(
                    workNumber = phoneNo.replace("-", ""),
                )
            }
            if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                model = model.copy(
                    mobileNumber = phoneNo.replace("-", ""),
                )
            }
        }
        cursorPhone?.close()
        return model
    }

    fun showContact(listener: (ContactModel) -> Unit = {}) {
        this.listener = listener
        // Keeps a helper that was passed in or made earlier, so repeated calls reuse one
        // PermissionHelper.
        helper = helper ?: PermissionHelper(activity, permissions)
        helper?.execute { getContact() }
    }

    private fun getContact() {
        val contentProviderIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        activity.launchForResult(contentProviderIntent, REQUEST_CODE_GET_CONTACT)
    }

    /**
     * The last email row of the contact wins. With no rows, the model's existing email stays.
     */
    private fun getMail(
        contact: ContactModel,
        id: String,
        contentResolver: ContentResolver,
    ): ContactModel {
        val cursorEmail = contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(id),
            null
        )

        var model = contact
        while (cursorEmail != null && cursorEmail.moveToNext()) {
            val mail =
                cursorEmail.getString(cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
            model = model.copy(email = mail)
        }
        cursorEmail?.close()
        return model
    }

    private fun parserContactData(data: Uri) {
        val resolver = activity.contentResolver
        val cursor = resolver.query(data, null, null, null, null)
        // If the cursor is null or empty, the callback gets this model with id "0" and every other
        // field empty.
        var model = ContactModel(id = "0")
        while (cursor != null && cursor.moveToNext()) {
            val id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID))
            val name =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            val hasPhone =
                cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0
            model = model.copy(
                id = id,
                name = name,
            )
            // Phone rows are read only when the contact reports at least one number, while email
            // rows are read for every contact row.
            if (hasPhone) {
                model = getPhoneNumber(model, id, resolver)
            }
            model = getMail(model, id, resolver)
        }
        cursor?.close()
        // Called even when no row was read, so every picker result that carries a URI reaches the
        // callback.
        listener(model)
    }

    fun onLaunchActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A result with a null intent or a null URI is dropped without calling the listener.
        if (requestCode == REQUEST_CODE_GET_CONTACT && data != null) {
            data.data?.let(::parserContactData)
        }
    }

    /**
     * Does nothing if no helper exists yet.
     */
    fun onResultGranted(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        helper?.onResultGranted(requestCode, permissions, grantResults)
    }
}
