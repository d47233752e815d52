package app.service;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.util.Intrinsics;

import app.audio.c0_2;

import c0.h_2;

import com.landetia.filemanager.android.R;

import e2.m0_2;
import e2.n;

import ja.g_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import l5.ha_2;
import l5.q6_2;

import org.json.JSONArray;

import p5.e1_2;
import p5.g1_2;

import s2.l_2;

public class SyncRequester implements e1_2 {

  public static final SyncRequester INSTANCE = new SyncRequester();
  public static SyncRequester sharedInstance;
  public static boolean loggingEnabled;

  public static final void recordFeatureErrors(Throwable e) {
    l_2.b_2 unknown = l_2.b_2.Unknown;
    if (!loggingEnabled || e == null) return;
    HashSet featureNames = new HashSet();
    StackTraceElement[] stackTrace = e.getStackTrace();
    Intrinsics.d(stackTrace, "e.stackTrace");
    int index = 0;
    for (int length = stackTrace.length; index < length; index++) {
      StackTraceElement stackTraceElement = stackTrace[index];
      Intrinsics.d(stackTraceElement, "");
      String className = stackTraceElement.getClassName();
      Intrinsics.d(className, "it.className");
      HashMap featureMapping = l_2.a;
      synchronized (l_2.b) {
        if (featureMapping.isEmpty()) {
          featureMapping.put(l_2.b_2.AAM, new String[] {"com.facebook.appevents.aam."});
          featureMapping.put(l_2.b_2.CodelessEvents, new String[] {"com.facebook.appevents.codeless."});
          featureMapping.put(l_2.b_2.ErrorReport, new String[] {"com.facebook.internal.instrument.errorreport."});
          featureMapping.put(l_2.b_2.AnrReport, new String[] {"com.facebook.internal.instrument.anrreport."});
          featureMapping.put(l_2.b_2.PrivacyProtection, new String[] {"com.facebook.appevents.ml."});
          featureMapping.put(l_2.b_2.SuggestedEvents, new String[] {"com.facebook.appevents.suggestedevents."});
          featureMapping.put(
            l_2.b_2.RestrictiveDataFiltering,
            new String[] {"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"}
          );
          featureMapping.put(l_2.b_2.IntelligentIntegrity, new String[] {"com.facebook.appevents.integrity.IntegrityManager"});
          featureMapping.put(l_2.b_2.EventDeactivation, new String[] {"com.facebook.appevents.eventdeactivation."});
          featureMapping.put(l_2.b_2.OnDeviceEventProcessing, new String[] {"com.facebook.appevents.ondeviceprocessing."});
          featureMapping.put(l_2.b_2.IapLogging, new String[] {"com.facebook.appevents.iap."});
          featureMapping.put(l_2.b_2.Monitoring, new String[] {"com.facebook.internal.logging.monitor"});
        }
      }
      // Find the first feature whose package prefix matches the frame's class.
      l_2.b_2 feature = unknown;
      loop1: for (Object item : featureMapping.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        String[] patterns = (String[]) entry.getValue();
        int patternCount = patterns.length;
        int patternIndex = 0;
        while (true) {
          if (patternIndex >= patternCount) continue loop1;
          if (g_2.i(className, patterns[patternIndex])) {
            break;
          }
          patternIndex++;
        }
        feature = (l_2.b_2) entry.getKey();
        break;
      }
      if (feature != unknown) {
        Intrinsics.e(feature, "feature");
        SharedPreferences.Editor edit = n.b().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit();
        edit.putString(feature.c(), "12.3.0").apply();
        featureNames.add(feature.toString());
      }
    }
    if (m0_2.c() && !featureNames.isEmpty()) {
      JSONArray featureNameJsonArray = new JSONArray(featureNames);
      new u2.b_2(featureNameJsonArray).b();
    }
  }

  @Override
  public Object a_6() {
    List list = g1_2.a;
    return ha_2.q.a_6().A();
  }

  public static void requestAccountSync(Context context, Account account) {
    try {
      String authority = context.getString(R.string.lift_sync1_con_auth);
      Bundle extras = new Bundle();
      extras.putBoolean(h_2.c(c0_2.e(new byte[] {}, new byte[] {})), true);
      extras.putBoolean(h_2.c(c0_2.e(new byte[] {}, new byte[] {})), true);

      if (account == null) {
        account = new Account(
          context.getString(R.string.lift_sync1_acc_lab),
          context.getString(R.string.lift_sync1_acc_type)
        );
      }

      ContentResolver.requestSync(account, authority, extras);
    } catch (Throwable ignored) {}
  }

  public static String escapeString(q6_2 source) {
    StringBuilder builder = new StringBuilder(source.h());
    for (int i = 0; i < source.h(); i++) {
      int c = source.f(i);
      switch (c) {
        case '"':
          builder.append("\\\"");
          break;
        case '\'':
          builder.append("\\'");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\u0007':
          builder.append("");
          break;
        case '\b':
          builder.append("");
          break;
        case '\t':
          builder.append("");
          break;
        case '\n':
          builder.append("");
          break;
        case '\u000b':
          builder.append("");
          break;
        case '\f':
          builder.append("");
          break;
        case '\r':
          builder.append("");
          break;
        default:
          // Non-printable characters are written as three octal digits.
          if (c < 32 || c > 126) {
            builder
              .append('\\')
              .append((char) (((c >>> 6) & 3) + 48))
              .append((char) (((c >>> 3) & 7) + 48))
              .append((char) ((c & 7) + 48));
          } else {
            builder.append((char) c);
          }
          break;
      }
    }
    return builder.toString();
  }

  public static boolean isNonContinuationByte(byte b) {
    return b > -65;
  }
}
