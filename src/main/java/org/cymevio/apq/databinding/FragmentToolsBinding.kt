package org.cymevio.apq.databinding

/**
 * The views of the Tools tab (fragment_tools): the root, the large and small ad frames and their
 * cards, and the cyber-security, DNS and network tool lists.
 */
class FragmentToolsBinding(
    @JvmField val rootLayout: Any?,
    @JvmField val adFrameLarge: Any?,
    @JvmField val adFrameSmall: Any?,
    @JvmField val adCardLarge: Any?,
    @JvmField val adCardSmall: Any?,
    @JvmField val cyberSecurityToolsView: Any?,
    @JvmField val dnsToolsView: Any?,
    @JvmField val networkToolsView: Any?,
)
