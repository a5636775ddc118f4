/*
 * Base for activities that lay themselves out through data binding and fetch a photo or a GPS fix
 * for their screens. onCreate inflates the layout, sets the subclass's view model under its
 * variable id and applies the bindings at once. selectImage and location each store a listener in
 * a field and start a flow whose answer arrives later, in onActivityResult or
 * onRequestPermissionsResult. Because those fields are shared, each new call replaces the previous
 * listener, so a result reaches only the listener from the latest request.
 */
package com.torlezo.attendance.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.interfaces.OnLocationPickedListeners;
import com.torlezo.attendance.interfaces.OnSelectImageListener;
import com.torlezo.attendance.utils.Constants;

import java.io.File;

/**
 * Sets the activity's layout through data binding, and takes photos and location fixes for its
 * fragments.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    /**
     * Set once in onCreate; null before that.
     */
    private T viewDataBinding;
    /**
     * Written by selectImage and read by onActivityResult to report the photo's path.
     */
    private File photoFile;
    private OnSelectImageListener onSelectImageListener;
    /**
     * Kept so that location can be retried with the same listener once the permission is granted.
     */
    private OnLocationPickedListeners onLocationPickedListeners;

    /**
     * The BR id under which getViewModel() is set on the binding.
     */
    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's root must carry its "layout/NAME_0" tag, or the mapper's getDataBinder
        // throws IllegalArgumentException.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // With the activity as lifecycle owner, LiveData used in the layout updates the views
        // while the activity is active.
        viewDataBinding.setLifecycleOwner(this);
        // Applies the bindings now instead of on the next frame.
        viewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * The camera app writes the photo into a file of this app's; its path reaches onPicked.
     */
    public void selectImage(OnSelectImageListener listener) {
        onSelectImageListener = listener;
        // The timestamp gives each request its own file in the cache directory.
        photoFile = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider only builds this URI when a provider with the authority package name +
        // ".provider" covers the cache directory.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile));
        // Lets the camera app write into the file behind the URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, Constants.INSTANCE.getIMAGE_PICK_REQUEST());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is not read; the photo is in photoFile because of EXTRA_OUTPUT. A
        // cancelled capture or another request code does nothing.
        if (requestCode == Constants.INSTANCE.getIMAGE_PICK_REQUEST() && resultCode == RESULT_OK) {
            onSelectImageListener.onPicked(photoFile.getAbsolutePath());
        }
    }

    /**
     * Asks for the location permission first; one fix from GPS then reaches the listener.
     */
    public void location(OnLocationPickedListeners listener) {
        onLocationPickedListeners = listener;
        // Without the permission it asks for it and returns; onRequestPermissionsResult calls
        // location again with the stored listener.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.GPS_REQUEST);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // One fix from the GPS provider, delivered on the main thread as latitude, longitude and
        // accuracy.
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, location ->
                listener.location(location.getLatitude(), location.getLongitude(), location.getAccuracy()), Looper.getMainLooper());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to the superclass call above.
        if (requestCode != Constants.GPS_REQUEST) return;
        // An empty grantResults counts as a denial and shows the snackbar.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The permission is now granted, so this call passes the check and asks for the fix.
            location(onLocationPickedListeners);
        } else {
            getViewModel().showSnackBarMsgAction(findViewById(android.R.id.content), getString(R.string.location_permission_required));
        }
    }
}
