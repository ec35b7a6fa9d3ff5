@file:JvmName("ScanDialog")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.bravonia.R

// The parts of the scan result dialog (MiscUtil.ActionButton): its confirm and dismiss buttons, title and
// details, and the intent that the confirm button starts for each kind of scan.

@Composable
fun ScanConfirmButton(label: String?, context: Context, barcode: BarcodeHolder, onAction: Function0<*>) {
    if (label == null) return
    TextButton(onClick = {
        context.startActivity(scanActionIntent(barcode))
        onAction.invoke()
    }) { Text(label) }
}

@Composable
fun ScanDismissButton(onAction: Function0<*>) {
    TextButton(onClick = { onAction.invoke() }) { Text(stringResource(R.string.close)) }
}

@Composable
fun ScanTitle(barcode: BarcodeHolder) {
    Text(barcode.title)
}

/** The details text; a contact can also be saved as a file through the text/plain document launcher. */
@Composable
fun ScanDetails(barcode: BarcodeHolder, details: String, launcher: Launcher, pendingContact: MutableState<Any?>) {
    Column {
        Text(details)
        if (barcode.type == BarcodeType.CONTACT) {
            TextButton(onClick = {
                pendingContact.value = barcode.content
                launcher.launcher.launch("contact.vcf")
            }) { Text(stringResource(R.string.scan_save_contact)) }
        }
    }
}

/** The intent that opens a scan's action: Wi-Fi settings, a new contact or event, the link, mail, dialer, SMS or map. */
fun scanActionIntent(barcode: BarcodeHolder): Intent {
    val content = barcode.content.trim()
    val extras = barcode.extras
    return when (barcode.type) {
        BarcodeType.WIFI -> Intent(Settings.ACTION_WIFI_SETTINGS)
        BarcodeType.CONTACT -> Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.NAME, (extras["FN"] ?: extras["N"]) as String?)
            putExtra(ContactsContract.Intents.Insert.PHONE, extras["TEL"] as String?)
            putExtra(ContactsContract.Intents.Insert.EMAIL, extras["EMAIL"] as String?)
        }
        BarcodeType.EVENT -> Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).apply {
            putExtra(CalendarContract.Events.TITLE, extras["SUMMARY"] as String?)
            putExtra(CalendarContract.Events.EVENT_LOCATION, extras["LOCATION"] as String?)
            putExtra(CalendarContract.Events.DESCRIPTION, extras["DESCRIPTION"] as String?)
        }
        BarcodeType.EMAIL -> Intent(Intent.ACTION_SENDTO, Uri.parse(content))
        BarcodeType.PHONE -> Intent(Intent.ACTION_DIAL, Uri.parse(content))
        BarcodeType.SMS -> {
            // "smsto:NUMBER:MESSAGE": the message after the number becomes the body.
            val rest = content.substringAfter(':')
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + rest.substringBefore(':')))
                .putExtra("sms_body", rest.substringAfter(':', ""))
        }
        else -> Intent(Intent.ACTION_VIEW, Uri.parse(content))
    }
}
