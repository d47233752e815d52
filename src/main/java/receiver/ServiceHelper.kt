/*
 * Builds and posts the app's notifications, each of which opens LoadingActivity with an
 * "ExtraNotify" code that names what was tapped. buildForegroundNotification returns an unposted
 * notification whose four buttons carry codes 8, 11, 9 and 6, the same codes showNotification
 * switches on. showNotification creates a channel for the code and reloads the shared newsItems
 * list. It then picks a layout by reading a rotating counter from PreferenceStore and writing the
 * next value back, and posts the result with the code as its id. PreferenceStore's preferences and
 * editor must be set before any showNotification call with a handled code. showOngoingNotification
 * marks a given notification as non-clearable and posts it under a fixed id.
 */
package receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.data.NewsData
import androidx.core.app.NotificationCompat
import app.core.NewsLoader
import com.landetia.filemanager.android.R
import com.landetia.filemanager.android.loading.LoadingActivity
import prefs.PreferenceStore

object ServiceHelper {
    /**
     * Loaded once when the object is first touched, then replaced on every showNotification call,
     * so it holds whatever the latest load returned.
     */
    var newsItems: List<NewsData> = NewsLoader.load()

    object NotificationBuilder {
        // True only when SDK_INT is above Q (API 29), which means from API 30 up; API 29 itself
        // takes the older branch everywhere this is checked.
        fun isAndroid10OrLater() = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

        // Returns the notification without posting it; repeated calls reuse the one channel whose
        // id is the package name followed by ".id".
        @JvmStatic
        fun buildForegroundNotification(context: Context): Notification {
            val notificationManager = context.getSystemService("notification") as NotificationManager
            val notificationId = context.packageName + ".id"
            // Channels exist only from API 26; on older versions the builder's channel id is
            // ignored.
            if (Build.VERSION.SDK_INT >= 26) {
                val channelName = context.packageName + ".lift"
				val notificationChannel = NotificationChannel(notificationId, channelName,
					NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = context.packageName + ".desc"
				notificationChannel.enableLights(false)
				notificationChannel.setShowBadge(false)
				notificationManager.createNotificationChannel(notificationChannel)
			}

			val notificationBuilder = NotificationCompat.Builder(context, notificationId)
			notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

			val contentRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_foreground)

			// Four separate intents, because each one carries its own ExtraNotify value to
			// LoadingActivity.
			val newsIntent = Intent(context, LoadingActivity::class.java)
			val systemIntent = Intent(context, LoadingActivity::class.java)
			val fileIntent = Intent(context, LoadingActivity::class.java)
            val batteryIntent = Intent(context, LoadingActivity::class.java)

            newsIntent.putExtra("ExtraNotify", 8)
            // Each PendingIntent gets a request code equal to its extra, because extras do not
            // make intents distinct when PendingIntents are matched. With one shared request code,
            // FLAG_UPDATE_CURRENT would leave all four buttons carrying the last extra. As wired
            // here, notify_system carries 8, notify_file 11, notify_battery 9 and notify_news 6.
            val systemPendingIntent = PendingIntent.getActivity(context, 8, newsIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
			contentRemoteViews.setOnClickPendingIntent(R.id.notify_system, systemPendingIntent)

			systemIntent.putExtra("ExtraNotify", 11)
			val fileManagePendingIntent = PendingIntent.getActivity(context, 11, systemIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
			contentRemoteViews.setOnClickPendingIntent(R.id.notify_file, fileManagePendingIntent)

            fileIntent.putExtra("ExtraNotify", 9)
            val batteryPendingIntent = PendingIntent.getActivity(context, 9, fileIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            contentRemoteViews.setOnClickPendingIntent(R.id.notify_battery, batteryPendingIntent)

            batteryIntent.putExtra("ExtraNotify", 6)
			val newsPendingIntent = PendingIntent.getActivity(context, 6, batteryIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
			contentRemoteViews.setOnClickPendingIntent(R.id.notify_news, newsPendingIntent)

			// Keeps re-posts of this notification from sounding or vibrating again.
			notificationBuilder.setOnlyAlertOnce(true)
			notificationBuilder.setCustomContentView(contentRemoteViews)
            val foregroundNotification = notificationBuilder.build()
            return foregroundNotification
        }

        @JvmStatic
        fun showNotification(context: Context, position: Int) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // One channel per position: for position 6 the id is the package name followed by 6,
            // and the channel name is normal6.
            val notificationId = context.packageName + position

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val notificationChannel = NotificationChannel(notificationId, "normal" + position, NotificationManager.IMPORTANCE_HIGH)
				notificationChannel.enableLights(false)
				notificationChannel.setShowBadge(false)
				notificationChannel.enableVibration(false)
				// Sound and vibration are turned off at channel level, while high importance still
				// allows heads-up display.
				notificationChannel.setSound(null, null)
				notificationManager.createNotificationChannel(notificationChannel)
			}

            // Refreshes the shared list so the news branch indexes the current load; the stored
            // list position is checked against this size below.
            newsItems = NewsLoader.load()

            val systemCarIntent = Intent(context, LoadingActivity::class.java)
			// NEW_TASK is needed to start an activity from a context that is not an Activity;
			// CLEAR_TOP brings an existing LoadingActivity forward and clears the activities above
			// it.
			systemCarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			systemCarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			systemCarIntent.putExtra("ExtraNotify", position)

			// These defaults stay in place when position matches no branch, or when a stored
			// counter is zero or negative, since no numbered case then matches.
			var remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_s1)
			var newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_b1)
            val notificationBuilder = NotificationCompat.Builder(context, notificationId).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(context.getString(R.string.app_name))
                setWhen(System.currentTimeMillis())
                setOngoing(true)
                setAutoCancel(true)
            }
			// Fallback content text; the news branch swaps it for the item title, and the sys and
			// battery branches for their own strings.
			var customText = context.getString(R.string.file_manage)

            // Each handled position rotates through numbered layouts. It reads the counter, wraps
            // any value past the last layout back to 1, builds the matching layout, then stores
            // the counter plus one. With five news layouts, a stored 5 shows s5 or b5 and saves 6,
            // and the next call wraps 6 to 1.
            when (position) {
                6 -> {
                    // PreferenceStore.preferences must be set before this runs, or the !! throws.
                    var newsPageId = PreferenceStore.preferences!!.getInt("NotifyNewsLayoutType", 1)
                    if (newsPageId > 5) {
                        newsPageId = 1
                    }
                    if (1 == newsPageId) {
                        // Only the variable that the same SDK check attaches later is replaced;
                        // the other keeps its default and goes unused.
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_s1)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_b1)
                        }
					}
                    else if (2 == newsPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_s2)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_b2)
                        }
					}
                    else if(3 == newsPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_s3)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_b3)
                        }
					}
                    else if(4 == newsPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_s4)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_b4)
                        }
					}
                    else if(5 == newsPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_s5)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_news_b5)
                        }
					}

                    // With an empty list, no title is set, the list position stays unchanged and
                    // the text remains the file_manage string.
                    if (newsItems.isNotEmpty()) {
                        val currentPos = PreferenceStore.preferences!!.getInt("NotifyNewsListPos", 0)
                        // Wraps the stored index: with three items, a stored 3 becomes 0. Saving
                        // newPos + 1 moves one item forward per call.
                        val newPos = if (currentPos < newsItems.size) currentPos else 0

                        newsItems[newPos].let {
                            if (isAndroid10OrLater()) {
                                remoteViews.setTextViewText(R.id.title, it.title)
                            } else {
                                newRemoteViews.setTextViewText(R.id.title, it.title)
                            }

                            customText = it.title
                            // Tells the opened activity which item index the notification showed.
                            systemCarIntent.putExtra("ExtraNotifyNewsType", newPos)
                            PreferenceStore.editor!!.putInt("NotifyNewsListPos", newPos + 1)
                            PreferenceStore.editor!!.commit()
                        }
                    }

					// The layout counter advances even when no news item was shown.
					newsPageId = newsPageId + 1
					PreferenceStore.editor!!.putInt("NotifyNewsLayoutType", newsPageId)
					PreferenceStore.editor!!.commit()
				}
                11 -> {
                    customText = context.getString(R.string.file_manage)
                    // Same rotation as the news branch, over five clean layouts and with no
                    // per-item text.
                    var cleanPageId = PreferenceStore.preferences!!.getInt("NotifyCleanLayoutType", 1)
                    if (cleanPageId > 5) {
                        cleanPageId = 1
                    }
                    if (1 == cleanPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_s1)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_b1)
                        }
					}
                    else if (2 == cleanPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_s2)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_b2)
                        }
					}
                    else if(3 == cleanPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_s3)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_b3)
                        }
					}
                    else if(4 == cleanPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_s4)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_b4)
                        }
					}
                    else if(5 == cleanPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_s5)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_clean_b5)
                        }
					}

					cleanPageId = cleanPageId + 1
					PreferenceStore.editor!!.putInt("NotifyCleanLayoutType", cleanPageId)
					PreferenceStore.editor!!.commit()
				}
                8 -> {
                    customText = context.getString(R.string.system_info)
                    // There are only two system layouts, so a stored 3 wraps to 1 and the sequence
                    // runs 1, 2, 1, 2.
                    var sysPageId = PreferenceStore.preferences!!.getInt("NotifySysLayoutType", 1)
                    if (sysPageId > 2) {
                        sysPageId = 1
                    }
                    if (1 == sysPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_sys_s1)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_sys_b1)
                        }
					}
                    else if(2 == sysPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_sys_s2)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_sys_b2)
                        }
					}

					sysPageId = sysPageId + 1
					PreferenceStore.editor!!.putInt("NotifySysLayoutType", sysPageId)
					PreferenceStore.editor!!.commit()
				}
                9 -> {
                    customText = context.getString(R.string.battery_info)
                    // Two battery layouts, rotated the same way as the system branch.
                    var batteryPageId = PreferenceStore.preferences!!.getInt("NotifyBatteryLayoutType", 1)
                    if (batteryPageId > 2) {
                        batteryPageId = 1
                    }
                    if (1 == batteryPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_battery_s1)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_battery_b1)
                        }
					}
                    else if(2 == batteryPageId) {
                        if (isAndroid10OrLater()) {
                            remoteViews = RemoteViews(context.packageName, R.layout.layout_notify_battery_s2)
                        } else {
                            newRemoteViews = RemoteViews(context.packageName, R.layout.layout_notify_battery_b2)
                        }
					}

					batteryPageId = batteryPageId + 1
					PreferenceStore.editor!!.putInt("NotifyBatteryLayoutType", batteryPageId)
					PreferenceStore.editor!!.commit()
				}
                else -> {

                }
            }

            // Uses the same check as layout selection, so the variable chosen there is the one
            // attached. From API 30 up that is the collapsed view; below that it is the expanded
            // view. Each is also used for heads-up display.
            if (isAndroid10OrLater()) {
                notificationBuilder.setCustomContentView(remoteViews)
                notificationBuilder.setCustomHeadsUpContentView(remoteViews)
            } else {
                notificationBuilder.setCustomBigContentView(newRemoteViews)
                notificationBuilder.setCustomHeadsUpContentView(newRemoteViews)
            }

            // The request code equals the position, so each position keeps its own PendingIntent,
            // and FLAG_UPDATE_CURRENT refreshes its extras, such as the news index, on every post.
            val pendingIntent = PendingIntent.getActivity(context, position, systemCarIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentText(customText)
            notificationBuilder.setContentIntent(pendingIntent)
            val notification = notificationBuilder.build()

			// The notification id is the position, so a new call for the same position replaces
			// the earlier notification, while different positions stay side by side.
			notificationManager.notify(position, notification)
		}

        @JvmStatic
        fun showOngoingNotification(context: Context, notification: Notification) {
            try {
				// The assignment replaces the flags the builder set rather than adding to them,
				// dropping for example the only-alert-once flag; the result is marked ongoing and
				// cannot be removed by clear-all.
				notification.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
				val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
				// A fixed id, so each call replaces the previous ongoing notification.
				manager.notify(2023, notification)
			}
            catch (t: Throwable) {
				// Any failure while posting is printed and swallowed, so the caller gets no
				// signal.
				t.printStackTrace()
            }
        }
    }
}
