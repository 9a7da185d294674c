/*
 * Callback for a record type picked at a list position, or for the dialog being dismissed.
 */
package org.cymevio.apq.interfaces;

public interface DNSRecordTypeChangeInterface {
    void onRecordTypeChanged(int position, String value);

    void onDialogDismissed();
}
