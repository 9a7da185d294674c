package org.cymevio.apq.models

/**
 * isActivated is mutable and starts true; ports is held as text, not a number.
 */
data class NetworkPort(
    val ports: String = "",
    val portName: String = "",
    var isActivated: Boolean = true
) {
    /**
     * The form the port lists are written in: [defaults] has bit 0 set to leave ports at its
     * default, bit 1 for portName and bit 2 for isActivated (e.g. 4 keeps both texts, 6 only the
     * ports, 5 only the name); a null text also stands for the default.
     */
    constructor(defaults: Int, ports: String?, portName: String?) : this(
        if (defaults and 1 != 0 || ports == null) "" else ports,
        if (defaults and 2 != 0 || portName == null) "" else portName,
    )
}
