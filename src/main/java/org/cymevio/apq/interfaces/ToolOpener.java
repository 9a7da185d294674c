package org.cymevio.apq.interfaces;

/**
 * The step that waits for an interstitial ad to close; ToolsAdapter's opens the tapped tool.
 */
public interface ToolOpener {
    void openTool();
}
