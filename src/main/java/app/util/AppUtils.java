/*
 * Stateless helpers grouped with several interface implementations, all reachable through the
 * shared static instances. The helpers read theme colours, get or create a lifecycle coroutine
 * scope, judge how bright a colour is, and check MP4 box headers. Others check arguments, blend
 * colours and resume coroutines. None of the helpers share mutable state, so they can be called in
 * any order. The interface methods only forward to their collaborators.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import e2.m0_2;

import g5.d03;
import g5.j00;
import g5.k61;
import g5.l00;
import g5.mg2;
import g5.qa;
import g5.tq0;
import g5.us2;
import g5.vs0;
import g5.zm0;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import l5.ha_2;

import org.json.JSONObject;

import p5.e1_2;
import p5.g1_2;

public final class AppUtils implements j00, mg2, vs0, us2, e1_2, s2.l_2.a_2 {

  public static final AppUtils defaultInstance = new AppUtils();
  public static final AppUtils secondaryInstance = new AppUtils();
  public static final qa noDecisionMarker = new qa("NO_DECISION");
  public static final AppUtils tertiaryInstance = new AppUtils();
  public static final AppUtils sessionInstance = new AppUtils();
  public static final zm0 fixedSizeBuffer = new zm0(3);
  public static final AppUtils eventInstance = new AppUtils();
  public static final int[] knownBoxTypes = {};

  /**
   * A non-zero resourceId means the attribute points at a colour resource, which is loaded from
   * there. Otherwise the TypedValue's raw data is the value. A null lookup returns defaultValue.
   */
  public static int resolveAttrInt(Context context, int attr, int defaultValue) {
    TypedValue typedValue = n6.b_2.a(context, attr);
    if (typedValue != null) {
      return typedValue.resourceId != 0
        ? ContextCompat.getColor(context, typedValue.resourceId)
        : typedValue.data;
    } else {
      return defaultValue;
    }
  }

  /**
   * Unlike resolveAttrInt there is no fallback: the TypedValue from n6.b_2.c is dereferenced
   * directly.
   */
  public static int resolveViewAttr(View view, int attr) {
    Context context = view.getContext();
    TypedValue typedValue = n6.b_2.c(attr, view.getContext(), view.getClass().getCanonicalName());
    return typedValue.resourceId != 0
      ? ContextCompat.getColor(context, typedValue.resourceId)
      : typedValue.data;
  }

  /**
   * Returns the scope already stored in the lifecycle's internal reference, or creates one on a
   * SupervisorJob with the immediate main dispatcher. With a SupervisorJob, one failing child does
   * not cancel the others.
   */
  public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "<this>");
    Lifecycle lifecycle = owner.getLifecycle();
    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
    LifecycleCoroutineScopeImpl scope;
    boolean stored;
    // Lets two threads race safely: if another thread stores its scope first, stored ends false
    // and the outer loop re-reads and returns that thread's scope.
    do {
      scope = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
      if (scope != null) {
        return scope;
      }
      scope = new LifecycleCoroutineScopeImpl(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
      AtomicReference<Object> lifecycleScopeProperty = lifecycle.getInternalScopeRef();
      // If compareAndSet fails but the reference still reads null, the attempt is repeated; a
      // non-null value means another thread won.
      while (true) {
        if (lifecycleScopeProperty.compareAndSet(null, scope)) {
          stored = true;
          break;
        } else if (lifecycleScopeProperty.get() != null) {
          stored = false;
          break;
        }
      }
    } while (!stored);
    // Only the thread whose compareAndSet succeeded gets here, so each stored scope is registered
    // once.
    scope.register();
    return scope;
  }

  /**
   * Converts the colour to CIE XYZ and reports it as light when luminance Y is above 50 out of
   * 100. Fully transparent 0 is never light. White gives Y = 100, so true. Grey 128 gives about
   * 21.6, so false.
   */
  public static boolean isColorLight(int color) {
    if (color == Color.TRANSPARENT) return false;
    double redLinear;
    double greenLinear;
    double blueLinear;
    ThreadLocal threadLocal = new ThreadLocal();
    double[] result = (double[]) threadLocal.get();
    if (result == null) {
      result = new double[3];
      threadLocal.set(result);
    }
    int r = Color.red(color);
    int g = Color.green(color);
    int b = Color.blue(color);
    if (result.length != 3) {
      throw new IllegalArgumentException("outXyz must have a length of 3.");
    } else {
      // Each channel uses the sRGB transfer curve: below 0.04045 it is divided by 12.92, otherwise
      // ((s + 0.055) / 1.055)^2.4.
      double sR = r / 255.0;
      if (sR < 0.04045) {
        redLinear = sR / 12.92;
      } else {
        redLinear = Math.pow((sR + 0.055) / 1.055, 2.4);
      }

      double sG = g / 255.0;
      if (sG < 0.04045) {
        greenLinear = sG / 12.92;
      } else {
        greenLinear = Math.pow((sG + 0.055) / 1.055, 2.4);
      }

      double sB = b / 255.0;
      if (sB < 0.04045) {
        blueLinear = sB / 12.92;
      } else {
        blueLinear = Math.pow((sB + 0.055) / 1.055, 2.4);
      }

      // The rows of the sRGB-to-XYZ matrix, scaled to 0 to 100. Only result[1], the luminance Y,
      // affects the return value.
      result[0] = (0.4124 * redLinear + 0.3576 * greenLinear + 0.1805 * blueLinear) * (double) 100.0F;
      result[1] = (0.2126 * redLinear + 0.7152 * greenLinear + 0.0722 * blueLinear) * (double) 100.0F;
      result[2] = (0.0193 * redLinear + 0.1192 * greenLinear + 0.9505 * blueLinear) * (double) 100.0F;
      return result[1] / 100.0 > 0.5;
    }
  }

  /**
   * Reads box headers from the start of input and requires an ftyp box with an accepted brand. It
   * returns true only when whether moof or mvex was found matches isMp4. The scan limit is the
   * smaller of 4096 and input.g(), or 4096 when g() is -1. For example, g() = 1000 gives a limit
   * of 1000.
   */
  public static boolean checkMp4Boxes(d03 input, boolean isMp4) {
    long fileSize = input.g();
    int maxByteCount = (int) (fileSize != -1L && fileSize <= 4096L
      ? fileSize
      : 4096L);

    k61 scratch = new k61(64);
    boolean seenFiletypeBox = false;
    boolean isValid;
    int remainingBytesToRead = maxByteCount;
    int bytesRead = 0;

    while (true) {
      if (bytesRead < remainingBytesToRead) {
        scratch.b(8);
        if (!input.m(scratch.a, 0, 8, true)) {
          isValid = false;
          break;
        }
        // Each box header is a 4-byte size followed by a 4-byte type.
        long atomSize = scratch.t();
        int atomType = scratch.h();
        int headerSize = 16;

        // A size of 1 means a 64-bit size follows, making the header 16 bytes. A size of 0 means
        // the box runs to the end, which can only be worked out when input.g() is not -1.
        // Otherwise it stays 0 and is rejected below.
        if (atomSize == 1L) {
          input.k(scratch.a, 8, 8);
          scratch.d(16);
          atomSize = scratch.s();
        } else {
          if (atomSize == 0L) {
            long fileEndPosition = input.g();
            if (fileEndPosition != -1L) {
              atomSize = fileEndPosition - input.c() + 8L;
            }
          }
          headerSize = 8;
        }

        // A box smaller than its own header is malformed, so the whole input is rejected.
        if (atomSize < (long) headerSize) {
          return false;
        }

        bytesRead += headerSize;

        // "moov"
        if (atomType == 1836019574) {
          // Only the moov header is consumed, and the limit grows by the box size, capped at
          // input.g() when known. Its child boxes, including mvex, are then read as if they were
          // top-level.
          remainingBytesToRead += (int) atomSize;
          if (fileSize != -1L && remainingBytesToRead > fileSize) {
            remainingBytesToRead = (int) fileSize;
          }
          continue;
        }

        // "moof" or "mvex"
        if (atomType == 1836019558 || atomType == 1836475768) {
          isValid = true;
          break;
        }

        // The payload is used only if the whole box ends before the limit; a box that crosses it
        // ends the scan with isValid false.
        if (bytesRead + atomSize - headerSize < remainingBytesToRead) {
          int payloadSize = (int) (atomSize - headerSize);
          bytesRead += payloadSize;

          // "ftyp"
          if (atomType == 1718909296) {
            // The ftyp payload must hold at least a major brand and a minor version. It is read as
            // 4-byte words: a 24-byte payload gives 6 words, the major brand, the minor version at
            // index 1, then four compatible brands.
            if (payloadSize < 8) {
              return false;
            }

            scratch.b(payloadSize);
            input.k(scratch.a, 0, payloadSize);
            int brandCount = payloadSize >> 2;

            l3:
            for (int brandIndex = 0; brandIndex < brandCount; ++brandIndex) {
              if (brandIndex != 1) {
                int brand = scratch.h();
                // "3gp" brand prefix
                if (brand >>> 8 == 3368816) {
                  seenFiletypeBox = true;
                  break l3;
                }
                if (brand == 1751476579) {
                  brand = 1751476579;
                }
                for (int knownIndex = 0; knownIndex < 29; knownIndex++) {
                  if (knownBoxTypes[knownIndex] == brand) {
                    seenFiletypeBox = true;
                    break l3;
                  }
                }
              } else {
                // Skip the minor version.
                scratch.f(4);
              }
            }

            if (!seenFiletypeBox) {
              return false;
            }
          } else if (payloadSize != 0) {
            // The payload of any other box is skipped unread.
            input.y(payloadSize);
          }
          continue;
        }
      }
      // Reached when the limit is used up or a box crosses it, so no fragment box was seen.
      isValid = false;
      break;
    }

    // For example, isMp4 false with an accepted ftyp and no moof or mvex gives isValid false, so
    // the result is true.
    return seenFiletypeBox && isMp4 == isValid;
  }

  public static void checkArgument(String message, boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }

  /**
   * Scales the foreground's alpha by alphaFactor, rounded, and then composites it over background.
   * For example, alpha 200 with factor 0.5 becomes 100.
   */
  public static int withAlphaFactor(int background, int foreground, float alphaFactor) {
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round((float) Color.alpha(foreground) * alphaFactor)), background);
  }

  /**
   * Turns the task's state into a Result, a failure if getExceptionalResult finds an exception,
   * and resumes with it. When resumeMode is true, originalContinuation must be a
   * DispatchedContinuation; its thread-context elements are installed around the resume and then
   * restored.
   */
  public static final void completeCoroutine(DispatchedTask continuation, Continuation originalContinuation, boolean resumeMode) {
    Object value = continuation.takeState$kotlinx_coroutines_core();
    Throwable exception = continuation.getExceptionalResult$kotlinx_coroutines_core(value);
    Object resultValue;
    if (exception != null) {
      resultValue = ResultKt.createFailure(exception);
    } else {
      resultValue = continuation.getSuccessfulResult$kotlinx_coroutines_core(value);
    }

    if (resumeMode) {
      DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) originalContinuation;
      Continuation delegate = dispatchedContinuation.continuation;
      Object countOrElement = dispatchedContinuation.countOrElement;
      CoroutineContext context = delegate.getContext();
      Object updatedCountOrElement = ThreadContextKt.updateThreadContext(context, countOrElement);

      UndispatchedCoroutine undispatchedCompletion;
      if (updatedCountOrElement != ThreadContextKt.NO_THREAD_ELEMENTS) {
        undispatchedCompletion = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, updatedCountOrElement);
      } else {
        undispatchedCompletion = null;
      }

      try {
        dispatchedContinuation.continuation.resumeWith(resultValue);
      } finally {
        // Restores the context here unless an UndispatchedCoroutine exists and clearThreadContext
        // returns false, in which case restoring is left to it.
        if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
          ThreadContextKt.restoreThreadContext(context, updatedCountOrElement);
        }
      }
    } else {
      originalContinuation.resumeWith(resultValue);
    }
  }

  /**
   * The same reference, including two nulls, is equal. A null a with a non-null b is not. For
   * example, ("x", null) reaches "x".equals(null) and returns false.
   */
  public static boolean equalsNullable(String a, Object b) {
    if (a != b) {
      if (a == null) {
        return false;
      }
      if (!a.equals(b)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public Object a_6() {
    List list = g1_2.a;
    return ha_2.q.a_6().B();
  }

  /**
   * False does nothing. Under the v2.b_2 class lock, the atomic getAndSet on v2.b_2.a lets the
   * setup run at most once. The setup calls v2.b_2.a() when m0_2.c() is true and then schedules
   * v2.a_2.d every 500 ms with no initial delay. Errors are passed to x2.a_2.a along with the
   * class that raised them.
   */
  @Override
  public void e(boolean enabled) {
    if (enabled) {
      Class<v2.b_2> handlerClass = v2.b_2.class;
      synchronized (handlerClass) {
        if (x2.a_2.b(handlerClass)) {
          return;
        }
        try {
          if (v2.b_2.a.getAndSet(true)) {
            return;
          }
          if (m0_2.c()) {
            v2.b_2.a();
          }
          if (x2.a_2.b(v2.a_2.class)) {
            return;
          }
          try {
            v2.a_2.b.scheduleAtFixedRate(v2.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
          } catch (Throwable scheduleError) {
            x2.a_2.a(v2.a_2.class, scheduleError);
          }
        } catch (Throwable error) {
          x2.a_2.a(handlerClass, error);
        }
      }
    }
  }

  /**
   * Encodes the JSON text with the charset l00.a and exposes the bytes as an in-memory stream.
   */
  @Override
  public Object b(JSONObject payload) {
    Charset utf8 = l00.a;
    return new ByteArrayInputStream(payload.toString().getBytes(l00.a));
  }

  /**
   * A null provider uses the platform's provider lookup; an unknown algorithm throws
   * NoSuchAlgorithmException to the caller.
   */
  @Override
  public Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    return provider == null
      ? KeyPairGenerator.getInstance(algorithm)
      : KeyPairGenerator.getInstance(algorithm, provider);
  }

  /**
   * A handle that is not a tq0 fails with ClassCastException.
   */
  @Override
  public void f(Object handle) {
    ((tq0) handle).z();
  }
}
