/*
 * Gives typed access to the views of the request_fragment layout: location and selfie text views,
 * image previews, a parallel set of shimmer-named views, a submit button and four included layouts
 * held as child bindings. The constructor stores each view in a final field and registers the four
 * included bindings as contained, so their pending bindings run when this binding executes. A
 * RequestViewModel is bindable through setViewModel, which subclasses implement. Static factories
 * inflate the layout or wrap an existing view, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torlezo.attendance.R;
import com.torlezo.attendance.ui.request.RequestViewModel;

public abstract class RequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView captureLocationAtv;

  @NonNull
  public final AppCompatTextView captureLocationShimmerAtv;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewShimmer1;

  @NonNull
  public final CardView cardViewShimmer2;

  @NonNull
  public final AppCompatImageView imagePreview1;

  @NonNull
  public final AppCompatImageView imagePreview2;

  @NonNull
  public final AppCompatImageView imageShimmerPreview;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final AppCompatImageView imgShimmerRefresh;

  @NonNull
  public final RelativeLayout layImage1;

  @NonNull
  public final RelativeLayout layImage2;

  /**
   * An included layout, kept as its own binding object rather than a view; the same holds for
   * layNoInternet, layNoPermission and toolbar.
   */
  @NonNull
  public final LoaderBinding layLoader;

  @NonNull
  public final NoInternetScreenBinding layNoInternet;

  @NonNull
  public final MarkAatendancePermissionBinding layNoPermission;

  @NonNull
  public final FrameLayout layParent;

  @NonNull
  public final RelativeLayout layShimmerImage;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvGetLocation;

  @NonNull
  public final AppCompatTextView tvGetShimmerLocation;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvLocationLabel;

  @NonNull
  public final AppCompatTextView tvLocationShimmerLabel;

  @NonNull
  public final AppCompatTextView tvSelfie;

  @NonNull
  public final AppCompatTextView tvShimmerAddress;

  @Bindable
  protected RequestViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, and many share a type, so passing two in
   * swapped order would compile and bind the wrong view.
   */
  protected RequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatTextView captureLocationAtv,
      AppCompatTextView captureLocationShimmerAtv, CardView cardView1, CardView cardView2,
      CardView cardViewShimmer1, CardView cardViewShimmer2, AppCompatImageView imagePreview1,
      AppCompatImageView imagePreview2, AppCompatImageView imageShimmerPreview,
      AppCompatImageView imgRefresh, AppCompatImageView imgShimmerRefresh,
      RelativeLayout layImage1, RelativeLayout layImage2, LoaderBinding layLoader,
      NoInternetScreenBinding layNoInternet, MarkAatendancePermissionBinding layNoPermission,
      FrameLayout layParent, RelativeLayout layShimmerImage, ShimmerFrameLayout shimmer,
      ToolbarBinding toolbar, AppCompatTextView tvAddress, AppCompatTextView tvComment,
      AppCompatTextView tvGetLocation, AppCompatTextView tvGetShimmerLocation,
      AppCompatTextView tvHeading, AppCompatTextView tvLocationLabel,
      AppCompatTextView tvLocationShimmerLabel, AppCompatTextView tvSelfie,
      AppCompatTextView tvShimmerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.captureLocationAtv = captureLocationAtv;
    this.captureLocationShimmerAtv = captureLocationShimmerAtv;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardViewShimmer1 = cardViewShimmer1;
    this.cardViewShimmer2 = cardViewShimmer2;
    this.imagePreview1 = imagePreview1;
    this.imagePreview2 = imagePreview2;
    this.imageShimmerPreview = imageShimmerPreview;
    this.imgRefresh = imgRefresh;
    this.imgShimmerRefresh = imgShimmerRefresh;
    this.layImage1 = layImage1;
    this.layImage2 = layImage2;
    this.layLoader = layLoader;
    // Registering the included binding right after storing it links it to this binding, so its
    // pending bindings execute when this one executes; without it the included layout would not be
    // refreshed with the parent.
    setContainedBinding(this.layLoader);
    this.layNoInternet = layNoInternet;
    setContainedBinding(this.layNoInternet);
    this.layNoPermission = layNoPermission;
    setContainedBinding(this.layNoPermission);
    this.layParent = layParent;
    this.layShimmerImage = layShimmerImage;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    // The toolbar is the fourth and last included binding registered; the remaining fields are
    // plain views.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvGetLocation = tvGetLocation;
    this.tvGetShimmerLocation = tvGetShimmerLocation;
    this.tvHeading = tvHeading;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationShimmerLabel = tvLocationShimmerLabel;
    this.tvSelfie = tvSelfie;
    this.tvShimmerAddress = tvShimmerAddress;
  }

  /**
   * Declared abstract so each concrete subclass decides how the new model is recorded and rebound.
   */
  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates request_fragment under root; when attachToRoot is true the layout is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<RequestFragmentBinding>inflateInternal(inflater, R.layout.request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root keeps no layout params from a
    // container.
    return ViewDataBinding.<RequestFragmentBinding>inflateInternal(inflater, R.layout.request_fragment, null, false, component);
  }

  public static RequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from request_fragment; a view of another layout does not
    // yield this type.
    return (RequestFragmentBinding)bind(component, view, R.layout.request_fragment);
  }
}
