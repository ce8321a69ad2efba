/*
 * Runs the Wi-Fi camera through the parent presenter and adds control of the motorised mount
 * through a PlanetController built on the same preview. onViewCreated must run before onStart and
 * onResume, which use the controller; onStart loads the flips that moveBean reads, and the
 * held-key fields let onPause and speed changes act on an axis that is turning. Target tracking
 * maps the box drawn on the preview into frame pixels, then onLoadFrame moves a TargetTracker each
 * frame and sends its centre to the controller, while drawTarget maps it back for the overlay. The
 * whole scene reports through its callbacks into one loading dialog.
 */
package com.belrorel.tipscope.mvp.fun.planetCamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belrorel.cvgccamera.sdk.planet.callback.OnPlanetWholeSceneListener;
import com.belrorel.cvgccamera.sdk.planet.core.PlanetCommand;
import com.belrorel.cvgccamera.sdk.planet.core.PlanetController;
import com.belrorel.cvgccamera.sdk.planet.core.WholeSceneOperator;
import com.belrorel.cvgccamera.sdk.planet.entity.PlanetSP;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.excam.LandscapePlanetCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamActionLayout;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraModel;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraPresenter;
import com.belrorel.tipscope.ui.dialog.ExCamLoadingDialog;

/**
 * The planet screen is the Wi-Fi telephoto camera on the motorised mount: the camera works as in
 * WifiCameraPresenter (so the view must also be a WifiCameraContract.View), and the mount's keys,
 * speed stage, reset, target tracking and whole scene go to PlanetController. The keys turn an
 * axis while held; the rotate and pitch flips of PlanetSP turn the keys' direction round.
 */
public class PlanetCameraPresenter extends WifiCameraPresenter implements PlanetCameraContract.Presenter,
        LandscapePlanetCamLayout.OnPlanetCamLayoutListener, OnPlanetWholeSceneListener {

    /**
     * ExCamExpansionAct finishes with this code when the user confirmed a reset of the mount.
     */
    private static final int RESULT_PLANET_RESET = 209;
    /**
     * Micro-steps of the slow speed stage: an eighth of the default speed.
     */
    private static final int SUBDIVISION_SLOW = 16;

    private PlanetCameraContract.View planetCameraView;
    private PlanetCameraContract.Model planetCameraModel;
    /**
     * The same object as the view, cast to Activity.
     */
    private Activity activity;
    private LandscapePlanetCamLayout planetLayout;
    private PlanetController planetController;
    /**
     * Cancelling this dialog also cancels the whole-scene capture.
     */
    private ExCamLoadingDialog wholeSceneDialog;

    /**
     * Loaded in onStart and read by moveBean when each command is built.
     */
    private boolean isRotateFlip;
    private boolean isPitchFlip;
    private boolean isSlowSpeed;
    /**
     * The key held on each axis: null while none is.
     */
    private Boolean rotateForward;
    /**
     * Holds isDown while a pitch key is held; null otherwise.
     */
    private Boolean pitchForward;
    /**
     * Set and cleared by UI callbacks but read by onLoadFrame and drawTarget; each reader copies
     * it once into a local so a clear between two reads cannot turn it null halfway.
     */
    private volatile TargetTracker tracker;
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlanetCameraPresenter(PlanetCameraContract.View planetCameraView, PlanetCameraContract.Model planetCameraModel) {
        // The parent receives the same view cast to the Wi-Fi contract and a fresh
        // WifiCameraModel; a view that does not implement that contract fails here with
        // ClassCastException.
        super((WifiCameraContract.View) planetCameraView, new WifiCameraModel());
        this.planetCameraView = planetCameraView;
        this.planetCameraModel = planetCameraModel;
        this.activity = (Activity) planetCameraView;
        wholeSceneDialog = new ExCamLoadingDialog(activity);
        // Dismissing the dialog by cancel stops the capture as well.
        wholeSceneDialog.setOnCancelListener(dialog -> cancelWholeScene());
        targetPaint.setColor(Color.GREEN);
        targetPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp; on a screen with density 3 it is 6 px.
        targetPaint.setStrokeWidth(2 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewCreated() {
        // The parent binds the camera first; the layout is then bound again and cast, so it must
        // be a LandscapePlanetCamLayout.
        super.onViewCreated();
        planetLayout = (LandscapePlanetCamLayout) planetCameraView.onBindExCamLayout();
        planetLayout.setOnPlanetCamLayoutListener(this);
        planetLayout.getTrackingOverlay().addCallback(this::drawTarget);
        // Built here because it needs the bound preview.
        planetController = new PlanetController(activity, planetLayout.getCameraPreview());
        planetController.setOnPlanetWholeSceneListener(this);
    }

    /**
     * The flips may have changed on the settings screen while this one was away.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The flips go to the controller and are also kept locally for moveBean.
        PlanetSP.Editor editor = PlanetSP.getEditor(activity);
        isRotateFlip = editor.isMotoRotateFlip();
        isPitchFlip = editor.isMotorPitchFlip();
        planetController.setRotateFlip(isRotateFlip);
        planetController.setPitchFlip(isPitchFlip);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on resume and stopped in onPause, so both limits run only while the screen is in
        // front.
        planetController.startRotateLimit();
        planetController.startPitchLimit();
    }

    /**
     * Nothing keeps the mount moving while the screen is away.
     */
    @Override
    public void onPause() {
        if (tracker != null) {
            // Ends the presenter's tracking and the controller's, then the layout's.
            onTrackStop();
            planetLayout.stopTracking();
        }
        if (rotateForward != null) {
            onRotateStop();
        }
        if (pitchForward != null) {
            onPitchStop();
        }
        planetController.stopRotateLimit();
        planetController.stopPitchLimit();
        // The parent pauses only after the mount has been stopped.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The whole scene is cancelled before the parent releases the camera.
        planetController.cancelWholeScene();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, whatever the request code.
        if (resultCode == RESULT_PLANET_RESET) {
            startPlanetReset();
        }
    }

    /**
     * A move of the axis at the speed stage until the next command for it; forward turns
     * clockwise or tilts down unless the axis is flipped.
     */
    private NControlBean moveBean(int motor, boolean forward) {
        boolean flip = motor == PlanetCommand.MOTOR_ROTATE ? isRotateFlip : isPitchFlip;
        // Direction is forward XOR flip: forward true on a flipped axis gives TYPE_REVERSE,
        // forward false on a flipped axis gives TYPE_FORWARD.
        return new NControlBean(motor, forward != flip ? PlanetCommand.TYPE_FORWARD : PlanetCommand.TYPE_REVERSE,
                0, PlanetCommand.MODE_TIME, PlanetCommand.SPEED_DEFAULT,
                isSlowSpeed ? SUBDIVISION_SLOW : PlanetCommand.SUBDIVISION_DEFAULT, 0, 0);
    }

    @Override
    public void onRotateStart(boolean isClockwise) {
        // Recorded before the command so onPause and onSpeedStageUpdate can see the held key.
        rotateForward = isClockwise;
        planetController.startRotate(moveBean(PlanetCommand.MOTOR_ROTATE, isClockwise));
    }

    @Override
    public void onRotateStop() {
        rotateForward = null;
        planetController.stopRotate();
    }

    @Override
    public void onPitchStart(boolean isDown) {
        pitchForward = isDown;
        planetController.startPitch(moveBean(PlanetCommand.MOTOR_PITCH, isDown));
    }

    @Override
    public void onPitchStop() {
        pitchForward = null;
        planetController.stopPitch();
    }

    /**
     * An axis that is turning goes on at the new speed.
     */
    @Override
    public void onSpeedStageUpdate(boolean isSlowSpeed) {
        this.isSlowSpeed = isSlowSpeed;
        if (rotateForward != null) {
            // A new bean with the same direction but the new subdivision is sent as a speed
            // change.
            planetController.rotateSpeedChange(moveBean(PlanetCommand.MOTOR_ROTATE, rotateForward));
        }
        if (pitchForward != null) {
            planetController.pitchSpeedChange(moveBean(PlanetCommand.MOTOR_PITCH, pitchForward));
        }
    }

    @Override
    public void onProcessPlanetAction(ExCamActionLayout.PlanetAction action) {
        // Any other planet action is ignored.
        switch (action) {
            case Reset:
                startPlanetReset();
                break;
            case WholeScene:
                startWholeScene();
                break;
        }
    }

    /**
     * Both axes go back to their zero; the message comes when both have answered.
     */
    @Override
    public void startPlanetReset() {
        // One listener serves both reset calls, so its counters span both axes.
        PlanetCommand.OnControlListener listener = new PlanetCommand.OnControlListener() {
            private int answers;
            private boolean failed;

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NControlResult bean) {
            }

            @Override
            public void onFail() {
                // A failure on either axis makes the final message a failure.
                failed = true;
            }

            @Override
            public synchronized void onDone() {
                // Synchronized because the two axes may answer on different threads; the message
                // fires on the second onDone, for example rotate succeeding and pitch failing
                // shows the fail text.
                if (++answers == 2) {
                    activity.runOnUiThread(() -> planetCameraView.showMessage(
                            IApp.getResString(failed ? R.string.text_fail : R.string.text_success)));
                }
            }
        };
        planetController.resetRotate(listener);
        planetController.resetPitch(listener);
    }

    @Override
    public void startWholeScene() {
        planetController.startWholeScene(OutputUtil.getRandomPicPath());
    }

    @Override
    public void cancelWholeScene() {
        planetController.cancelWholeScene();
    }

    @Override
    public void onTileClick(int x, int y) {
        planetController.wholeSceneTileClick(x, y);
    }

    @Override
    public void onWholeSceneStart() {
        wholeSceneDialog.showLoading(IApp.getResString(R.string.text_working));
    }

    @Override
    public void onWholeSceneProgressUpdate(int percentage) {
        // For 40 the dialog shows the working text followed by " 40%".
        wholeSceneDialog.setText(IApp.getResString(R.string.text_working) + " " + percentage + "%");
    }

    @Override
    public void onWholeSceneCancel() {
        wholeSceneDialog.dismiss();
        planetCameraView.showMessage(IApp.getResString(R.string.text_cancel));
    }

    @Override
    public void onWholeSceneSuccess(Bitmap bitmap) {
        // The image is shown as a grid of COLUMNS by ROWS tiles; a tap on one comes back through
        // onTileClick.
        planetLayout.showWholeScene(bitmap, WholeSceneOperator.COLUMNS, WholeSceneOperator.ROWS);
        // On success the dialog is completed in place rather than dismissed.
        wholeSceneDialog.completeLoading(IApp.getResString(R.string.text_success));
    }

    @Override
    public void onWholeSceneError(String msg) {
        wholeSceneDialog.dismiss();
        planetCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onWholeSceneLocationError(boolean enabled) {
    }

    @Override
    public void onWholeSceneMoveToTileStart(double centerDigitalDegreeX, double centerDigitalDegreeY,
                                            double centerTwoSystemDegreeX, double centerTwoSystemDegreeY,
                                            int tileWidth, int tileHeight) {
    }

    @Override
    public void onWholeSceneShownLocation(double longitude, double latitude) {
    }

    /**
     * The framed box (in the preview's pixels) is found in the frame shown and followed from then
     * on; the mount turns to keep it in the middle.
     */
    @Override
    public void onTrackStart(RectF target) {
        WifiCameraView preview = planetLayout.getCameraPreview();
        Bitmap frame = preview.getFrame();
        // With no frame yet the layout's tracking is ended and no tracker is set.
        if (frame == null) {
            planetLayout.stopTracking();
            return;
        }
        float[] fit = fit(preview, frame);
        // Inverts the preview mapping: a 1920x1200 preview and a 1280x720 frame at zoom 1 give
        // scale 1.5, left 0, top 60, so a target top of 360 becomes (360-60)/1.5 = 200 in the
        // frame.
        RectF inFrame = new RectF((target.left - fit[0]) / fit[2], (target.top - fit[1]) / fit[2],
                (target.right - fit[0]) / fit[2], (target.bottom - fit[1]) / fit[2]);
        // intersect clips the box to the frame and returns false when they do not overlap at all.
        if (!inFrame.intersect(0, 0, frame.getWidth(), frame.getHeight())) {
            planetLayout.stopTracking();
            return;
        }
        tracker = new TargetTracker(frame, inFrame);
        // The controller gets the target centre in frame pixels together with the frame size.
        planetController.trackerStart(inFrame.centerX(), inFrame.centerY(), frame.getWidth(), frame.getHeight());
    }

    @Override
    public void onTrackStop() {
        // Cleared first so later frames stop updating, then the overlay is redrawn without the
        // box.
        tracker = null;
        planetController.trackerStop();
        planetLayout.getTrackingOverlay().postInvalidate();
    }

    @Override
    public void onLoadFrame(Bitmap bitmap) {
        super.onLoadFrame(bitmap);
        TargetTracker current = tracker;
        if (current == null) {
            return;
        }
        // update moves rect in place; the new centre is sent with a millisecond timestamp.
        if (current.update(bitmap)) {
            planetController.trackerCenterUpdate(current.rect.centerX(), current.rect.centerY(),
                    bitmap.getWidth(), bitmap.getHeight(), System.currentTimeMillis());
            planetLayout.getTrackingOverlay().postInvalidate();
        } else {
            // the target is out of sight
            activity.runOnUiThread(() -> {
                // The posted runnable checks that the tracker is still the one that was lost, so a
                // stop or restart in the meantime, or several lost frames in a row, do not end
                // tracking twice.
                if (tracker == current) {
                    onTrackStop();
                    planetLayout.stopTracking();
                    planetCameraView.showMessage(IApp.getResString(R.string.text_fail));
                }
            });
        }
    }

    /**
     * Where the preview shows the frame: left, top and scale, as CameraPreviewView fits it.
     */
    private static float[] fit(WifiCameraView preview, Bitmap frame) {
        // The frame is fitted inside the preview, multiplied by the zoom and centred: a 1920x1080
        // preview, a 1280x720 frame and zoom 2 give scale 3 and left (1920-3840)/2 = -960.
        float scale = Math.min((float) preview.getWidth() / frame.getWidth(),
                (float) preview.getHeight() / frame.getHeight()) * preview.getTransformInfo().getZoom();
        return new float[]{(preview.getWidth() - frame.getWidth() * scale) / 2,
                (preview.getHeight() - frame.getHeight() * scale) / 2, scale};
    }

    private void drawTarget(Canvas canvas) {
        TargetTracker current = tracker;
        Bitmap frame = planetLayout.getCameraPreview().getFrame();
        if (current == null || frame == null) {
            return;
        }
        float[] fit = fit(planetLayout.getCameraPreview(), frame);
        RectF rect = current.rect;
        // Maps the frame-space rect back to preview pixels, the reverse of onTrackStart.
        canvas.drawRect(fit[0] + rect.left * fit[2], fit[1] + rect.top * fit[2],
                fit[0] + rect.right * fit[2], fit[1] + rect.bottom * fit[2], targetPaint);
    }

    /**
     * Finds the target again in each frame: its grey patch, sampled every STEP pixels, is compared
     * (mean absolute difference) at every offset up to SEARCH pixels around its last place; the
     * best place becomes its new one, unless even that differs by more than LOST.
     */
    static class TargetTracker {
        /**
         * Offsets run from -48 to 48 in steps of 4, giving 25 per axis and 625 candidates.
         */
        private static final int STEP = 4;
        private static final int SEARCH = 48;
        /**
         * A mean grey difference per sample, on the 0 to 255 grey scale.
         */
        private static final int LOST = 48;

        private final int[] patch;
        private final int columns;
        private final int rows;
        final RectF rect;

        TargetTracker(Bitmap frame, RectF rect) {
            this.rect = new RectF(rect);
            // A 100x60 box gives 25 columns and 15 rows, 375 samples; a box under 4 px still keeps
            // one sample.
            columns = Math.max(1, (int) rect.width() / STEP);
            rows = Math.max(1, (int) rect.height() / STEP);
            patch = new int[columns * rows];
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    // Samples are clamped to the last pixel so a box at the frame edge stays in
                    // range.
                    patch[y * columns + x] = grey(frame.getPixel(
                            Math.min(frame.getWidth() - 1, (int) rect.left + x * STEP),
                            Math.min(frame.getHeight() - 1, (int) rect.top + y * STEP)));
                }
            }
        }

        private static int grey(int color) {
            // Integer weights of 3, 6 and 1 tenths; white (255, 255, 255) gives (765+1530+255)/10
            // = 255.
            return (Color.red(color) * 3 + Color.green(color) * 6 + Color.blue(color)) / 10;
        }

        /**
         * Moves rect to the target's place in frame; false when the target is lost.
         */
        boolean update(Bitmap frame) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            // The whole frame is copied once per update, so the loops below index an array rather
            // than calling getPixel.
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            int bestDx = 0;
            int bestDy = 0;
            long best = Long.MAX_VALUE;
            for (int dy = -SEARCH; dy <= SEARCH; dy += STEP) {
                for (int dx = -SEARCH; dx <= SEARCH; dx += STEP) {
                    int left = (int) rect.left + dx;
                    int top = (int) rect.top + dy;
                    // A candidate is skipped when any of its samples would fall outside the frame.
                    if (left < 0 || top < 0 || left + (columns - 1) * STEP >= width || top + (rows - 1) * STEP >= height) {
                        continue;
                    }
                    long sum = 0;
                    // Rows stop once the partial sum already reaches the best, since that
                    // candidate cannot win.
                    for (int y = 0; y < rows && sum < best; y++) {
                        int row = (top + y * STEP) * width + left;
                        for (int x = 0; x < columns; x++) {
                            sum += Math.abs(grey(pixels[row + x * STEP]) - patch[y * columns + x]);
                        }
                    }
                    // Strict comparison keeps the first of equal candidates in scan order.
                    if (sum < best) {
                        best = sum;
                        bestDx = dx;
                        bestDy = dy;
                    }
                }
            }
            // MAX_VALUE means every candidate was off the frame; otherwise the integer mean is
            // tested, for example a sum of 20000 over 375 samples gives 53, which is lost.
            if (best == Long.MAX_VALUE || best / patch.length > LOST) {
                return false;
            }
            // Only rect moves; the patch stays as sampled from the first frame.
            rect.offset(bestDx, bestDy);
            return true;
        }
    }
}
