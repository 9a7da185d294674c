package org.cymevio.apq.models

/**
 * caseType and length are not range-checked here.
 */
data class MacGenerateDetail(
    val prefix: String,
    val separator: Char,
    val caseType: Int,
    val length: Int,
    val macsList: ArrayList<String>
)
