/*
 * Bridges CameraX frame analysis to the QR scanner activity by forwarding each frame, along with
 * the activity given at construction, to the activity's static analyze method.
 */
package qr.analysis;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.cybelia.hub.view_presenter.activities.qr_scanner.ActivityQrScanner;

// Passes each camera frame to the QR scanner activity.
public final class QrImageAnalyzer implements ImageAnalysis.Analyzer {

    public final ActivityQrScanner scanner;

    public QrImageAnalyzer(ActivityQrScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void analyze(ImageProxy image) {
        // The static method takes the held activity as an explicit first argument.
        ActivityQrScanner.analyze(scanner, image);
    }
}
