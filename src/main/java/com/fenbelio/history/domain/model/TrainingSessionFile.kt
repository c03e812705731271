/*
 * Wraps a session file and turns it into a file Uri.
 */
package com.fenbelio.history.domain.model

import android.net.Uri

import java.io.File

class  TrainingSessionFile(val file: File) {

  fun getUri(): Uri = Uri.fromFile(file)
}
