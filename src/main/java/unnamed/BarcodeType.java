package unnamed;

// What a scanned text is: the classifier's kinds in the order the action dialog switches on them.
public enum BarcodeType {
    WIFI,
    CONTACT,
    EVENT,
    WEB,
    EMAIL,
    PHONE,
    SMS,
    LOCATION,
    PLAYLIST,
    TEXT
}
