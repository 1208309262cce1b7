/*
 * Wraps the registration screen's inflated layout in one object that holds a typed, final
 * reference to each of 31 child views plus the root RelativeLayout. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks each view up by ID in a fixed order. On the first one it
 * cannot find, it throws a NullPointerException naming that ID, so an instance exists only when
 * every view was found. After construction the binding only hands out these references and keeps
 * no other state.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * bind found under its ID for as long as the binding lives.
   */
  @NonNull
  public final RelativeLayout bottomDetails;

  @NonNull
  public final ImageView clImg;

  @NonNull
  public final RelativeLayout clLy;

  @NonNull
  public final TextView clNum;

  @NonNull
  public final LinearLayout conTxtLy;

  @NonNull
  public final ImageView confirmPassIV;

  @NonNull
  public final RelativeLayout conly;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etMPin;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final ImageView loginPhoneTv;

  @NonNull
  public final LinearLayout loginTv;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this ID; callers must
   * cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View logoTv;

  @NonNull
  public final LinearLayout lyContact;

  @NonNull
  public final RelativeLayout lyReg;

  @NonNull
  public final ImageView mPinIV;

  @NonNull
  public final RelativeLayout mPinLy;

  @NonNull
  public final RelativeLayout mobileNumLy;

  @NonNull
  public final ImageView phoneNumberIV;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView titDec;

  @NonNull
  public final ImageView userNameIV;

  @NonNull
  public final RelativeLayout userNameLy;

  @NonNull
  public final ImageView waImg;

  @NonNull
  public final RelativeLayout waLy;

  @NonNull
  public final TextView waNum;

  @NonNull
  public final ImageView whatsappBtn;

  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomDetails, @NonNull ImageView clImg, @NonNull RelativeLayout clLy,
      @NonNull TextView clNum, @NonNull LinearLayout conTxtLy, @NonNull ImageView confirmPassIV,
      @NonNull RelativeLayout conly, @NonNull EditText etConfirmPass,
      @NonNull EditText etLoginMobile, @NonNull EditText etMPin, @NonNull EditText etUserName,
      @NonNull LinearLayout header, @NonNull ImageView ivShowPass, @NonNull ImageView loginPhoneTv,
      @NonNull LinearLayout loginTv, @NonNull View logoTv, @NonNull LinearLayout lyContact,
      @NonNull RelativeLayout lyReg, @NonNull ImageView mPinIV, @NonNull RelativeLayout mPinLy,
      @NonNull RelativeLayout mobileNumLy, @NonNull ImageView phoneNumberIV,
      @NonNull TextView registerTv, @NonNull TextView signInBtn, @NonNull TextView titDec,
      @NonNull ImageView userNameIV, @NonNull RelativeLayout userNameLy, @NonNull ImageView waImg,
      @NonNull RelativeLayout waLy, @NonNull TextView waNum, @NonNull ImageView whatsappBtn) {
    this.rootView = rootView;
    this.bottomDetails = bottomDetails;
    this.clImg = clImg;
    this.clLy = clLy;
    this.clNum = clNum;
    this.conTxtLy = conTxtLy;
    this.confirmPassIV = confirmPassIV;
    this.conly = conly;
    this.etConfirmPass = etConfirmPass;
    this.etLoginMobile = etLoginMobile;
    this.etMPin = etMPin;
    this.etUserName = etUserName;
    this.header = header;
    this.ivShowPass = ivShowPass;
    this.loginPhoneTv = loginPhoneTv;
    this.loginTv = loginTv;
    this.logoTv = logoTv;
    this.lyContact = lyContact;
    this.lyReg = lyReg;
    this.mPinIV = mPinIV;
    this.mPinLy = mPinLy;
    this.mobileNumLy = mobileNumLy;
    this.phoneNumberIV = phoneNumberIV;
    this.registerTv = registerTv;
    this.signInBtn = signInBtn;
    this.titDec = titDec;
    this.userNameIV = userNameIV;
    this.userNameLy = userNameLy;
    this.waImg = waImg;
    this.waLy = waLy;
    this.waNum = waNum;
    this.whatsappBtn = whatsappBtn;
  }

  /**
   * Returns the root given to bind; this view, not any single field, is what must be placed on
   * screen for the bound children to show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches by hand afterwards, so the inflater
   * returns the layout root rather than the parent, while a given parent still lets it build the
   * root's layout params. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out with id still holding the ID just tried, so
    // control falls to the error path below, and only reaching the end of the block builds a
    // binding. Lookups stop at the first miss, so with several views absent only the earliest in
    // this order is named.
    missingId: {
      id = R.id.bottom_details;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing carries the ID. The result is cast to the variable's type,
      // so a view of another class under the ID throws ClassCastException.
      RelativeLayout bottomDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomDetails == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ImageView clImg = ViewBindings.findChildViewById(rootView, id);
      // Example: if bottom_details is found but cl_img is not, id equals R.id.cl_img when this
      // break runs, and the message below ends in id/cl_img.
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_ly;
      RelativeLayout clLy = ViewBindings.findChildViewById(rootView, id);
      if (clLy == null) {
        break missingId;
      }

      id = R.id.cl_num;
      TextView clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.con_txt_ly;
      LinearLayout conTxtLy = ViewBindings.findChildViewById(rootView, id);
      if (conTxtLy == null) {
        break missingId;
      }

      id = R.id.confirmPassIV;
      ImageView confirmPassIV = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassIV == null) {
        break missingId;
      }

      id = R.id.conly;
      RelativeLayout conly = ViewBindings.findChildViewById(rootView, id);
      if (conly == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_login_mobile;
      EditText etLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.etMPin;
      EditText etMPin = ViewBindings.findChildViewById(rootView, id);
      if (etMPin == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivShowPass;
      ImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
        break missingId;
      }

      id = R.id.loginPhoneTv;
      ImageView loginPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneTv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      LinearLayout loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.logoTv;
      View logoTv = ViewBindings.findChildViewById(rootView, id);
      if (logoTv == null) {
        break missingId;
      }

      id = R.id.ly_contact;
      LinearLayout lyContact = ViewBindings.findChildViewById(rootView, id);
      if (lyContact == null) {
        break missingId;
      }

      id = R.id.ly_reg;
      RelativeLayout lyReg = ViewBindings.findChildViewById(rootView, id);
      if (lyReg == null) {
        break missingId;
      }

      id = R.id.mPinIV;
      ImageView mPinIV = ViewBindings.findChildViewById(rootView, id);
      if (mPinIV == null) {
        break missingId;
      }

      id = R.id.mPinLy;
      RelativeLayout mPinLy = ViewBindings.findChildViewById(rootView, id);
      if (mPinLy == null) {
        break missingId;
      }

      id = R.id.mobile_num_ly;
      RelativeLayout mobileNumLy = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumLy == null) {
        break missingId;
      }

      id = R.id.phoneNumberIV;
      ImageView phoneNumberIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberIV == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.titDec;
      TextView titDec = ViewBindings.findChildViewById(rootView, id);
      if (titDec == null) {
        break missingId;
      }

      id = R.id.userNameIV;
      ImageView userNameIV = ViewBindings.findChildViewById(rootView, id);
      if (userNameIV == null) {
        break missingId;
      }

      id = R.id.user_name_ly;
      RelativeLayout userNameLy = ViewBindings.findChildViewById(rootView, id);
      if (userNameLy == null) {
        break missingId;
      }

      id = R.id.wa_img;
      ImageView waImg = ViewBindings.findChildViewById(rootView, id);
      if (waImg == null) {
        break missingId;
      }

      id = R.id.wa_ly;
      RelativeLayout waLy = ViewBindings.findChildViewById(rootView, id);
      if (waLy == null) {
        break missingId;
      }

      id = R.id.wa_num;
      TextView waNum = ViewBindings.findChildViewById(rootView, id);
      if (waNum == null) {
        break missingId;
      }

      id = R.id.whatsappBtn;
      ImageView whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned non-null; the cast of the root happens here,
      // after the lookups.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, bottomDetails, clImg, clLy,
          clNum, conTxtLy, confirmPassIV, conly, etConfirmPass, etLoginMobile, etMPin, etUserName,
          header, ivShowPass, loginPhoneTv, loginTv, logoTv, lyContact, lyReg, mPinIV, mPinLy,
          mobileNumLy, phoneNumberIV, registerTv, signInBtn, titDec, userNameIV, userNameLy, waImg,
          waLy, waNum, whatsappBtn);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whichever view is missing; the caller gets no binding and
    // no partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
