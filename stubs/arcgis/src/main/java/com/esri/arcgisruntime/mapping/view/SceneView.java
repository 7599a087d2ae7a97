// Stand-in for ArcGIS Runtime's SceneView: an Android view holding an ArcGISScene (nothing is drawn).
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.mapping.ArcGISScene;

public class SceneView extends FrameLayout {
    private ArcGISScene scene;

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISScene getScene() {
        return scene;
    }

    /** The view loads the scene it is given. */
    public void setScene(ArcGISScene scene) {
        this.scene = scene;
        if (scene != null) {
            scene.loadAsync();
        }
    }
}
