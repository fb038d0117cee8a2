/*
 * Top-level helper that treats null and "" alike as empty.
 */
package com.example.administrator.yiqilianyogaapplication.other

fun isStrEmpty(str: String?): Boolean = str.isNullOrEmpty()
