/*
 * Describes one recorded session whose name is read as epoch milliseconds to derive its title,
 * start date and month-year label, with a fallback for each when the name is not a number.
 */
package com.fenbelio.history.domain.model

import com.fenbelio.dashboard.domain.model.SessionSummary
import com.fenbelio.dashboard.storage.interfaces.FileSystem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Equality and hashing use only name, since fileList and summary are declared in the body.
 */
data class TrainingSession(val name: String) {

  var fileList: MutableList<TrainingSessionFile> = mutableListOf()
  var summary: SessionSummary? = SessionSummary()

  val elapsedTime: Int? get() = summary?.elapsedTime
  val title: String
    get() {
      return try {
        formatter.format(Date(name.toLong()))
      } catch (e: Exception) {
        name
      }
    }
  val startDate: Date
    get() {
      return try {
        Date(name.toLong())
      } catch (e: Exception) {
        Date()
      }
    }
  val monthYear: String
    get() {
      return try {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = name.toLong()
        val format = SimpleDateFormat("MMM yyyy")
        format.format(calendar.time)
      } catch (e: Exception) {
        ""
      }
    }

  fun addTrainingSessionFile(file: TrainingSessionFile) {
    fileList.add(file)
  }
  fun delete(fileSystem: FileSystem) {
    fileSystem.deleteFileWithName(name)
  }

  companion object {
    private val formatter = SimpleDateFormat.getDateInstance()
  }
}
