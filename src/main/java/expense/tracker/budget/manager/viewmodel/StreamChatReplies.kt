/*
 * Streams a chat reply as text fragments. It POSTs the message list as JSON to an endpoint URL
 * read from preferences, then reads the event-stream response line by line on the IO dispatcher.
 * Each data line is parsed as a DataStreamMsg, and the first choice's delta content is sent into
 * the producer channel. A "[DONE]" line closes the channel. Any failure prints its stack trace,
 * sends ChatViewModel.ERROR_MARKER and closes the channel. The connection is kept in a shared
 * variable so that awaitClose can disconnect it.
 */
package expense.tracker.budget.manager.viewmodel

import android.util.Log
import com.google.gson.Gson
import expense.tracker.budget.manager.model.DataStreamMsg
import expense.tracker.budget.manager.model.MsgJson
import expense.tracker.budget.manager.model.SubmitAnswerBody
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import prefs.AdFlowController

internal suspend fun ProducerScope<String>.streamChatReplies(questions: List<MsgJson>) {
    val endpointUrl = AdFlowController.preferences
        .getString(AdFlowController.endPoint.first, AdFlowController.endPoint.second)
    var connection: HttpURLConnection? = null
    // Any failure while setting up or writing the request lands in the outer onFailure, so the
    // collector still receives the error marker.
    runCatching {
        val gson = Gson()
        val url = URL(endpointUrl)
        connection = withContext(Dispatchers.IO) {
            url.openConnection() as HttpURLConnection
        }.apply {
            requestMethod = "POST"
            setRequestProperty("Accept", "text/event-stream")
            doInput = true
            doOutput = true
        }
        val jsonBody = Gson().toJson(SubmitAnswerBody(questions.toMutableList()))
        Log.e("@@@PPP", "jsonBody = $jsonBody")
        // The timeout is 60000 ms, or 60 seconds, and is set before the body is written.
        connection?.connectTimeout = 60000
        connection!!.outputStream.use { os ->
            val input = jsonBody.toByteArray()
            os.write(input, 0, input.size)
        }
        withContext(Dispatchers.IO) {
            connection?.connect()
        }
        val reader = BufferedReader(InputStreamReader(connection!!.inputStream, Charsets.UTF_8))
        // Each blocking readLine runs on IO. Its own runCatching turns a failed read or parse into
        // the error marker and closes the channel.
        while (isActive) {
            withContext(Dispatchers.IO) {
                runCatching {
                    val readLine = reader.readLine()
                    // For example, "data: {...}" becomes "{...}".
                    val data = readLine.replace("data:", "").trim()
                    if (data.contains("[DONE]")) {
                        close()
                    } else {
                        // Lines that are blank, unparseable or have no delta content yield "", so
                        // empty strings can be emitted.
                        val content =
                            runCatching {
                                gson.fromJson(
                                    data,
                                    DataStreamMsg::class.java
                                )
                            }.getOrNull()?.let { msg ->
                                msg.choices?.firstOrNull()?.delta?.content ?: ""
                            } ?: ""
                        trySend(content)
                    }
                }.onFailure { it.printStackTrace(); trySend(ChatViewModel.ERROR_MARKER); close() }
            }
        }
    }.onFailure { it.printStackTrace(); trySend(ChatViewModel.ERROR_MARKER); close() }
    // This keeps the producer suspended until the channel closes or is cancelled, then releases
    // the connection.
    awaitClose {
        // Release the connection once the flow is closed
        connection?.disconnect()
    }
}
