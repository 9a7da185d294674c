/*
 * Two lowercase constants, so name() returns exactly "legacy" or "advance".
 */
package org.cymevio.apq.enums;

public enum ToolTemplateType {
    legacy,
    advance
}
