/*
 * Copies a compound button's checked state to a target picked by kind. Kinds 0, 1 and 2 set a
 * CheckBoxPreference, SwitchPreference or SwitchPreferenceCompat. Any other value, such as the 3
 * the ChipGroup constructor passes, runs the chip-group branch. A kind that doesn't match the
 * target's type fails at the cast.
 */
package ui.controls;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.chip.ChipGroup;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public int kind;
  public final Object target;

	public CheckedChangeListener(Object target, int kind) {
    this.kind = kind;
		this.target = target;
	}

  public CheckedChangeListener(ChipGroup group) {
    this(group, 3);
  }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		switch(this.kind) {
      case 0:{
         CheckBoxPreference preference = (CheckBoxPreference) this.target;
         preference.setChecked(isChecked);
         break;
      }
      case 1:{
         SwitchPreference preference = (SwitchPreference) this.target;
         preference.setChecked(isChecked);
         break;
      }
     case 2:{
     SwitchPreferenceCompat preference = (SwitchPreferenceCompat) this.target;
     preference.setChecked(isChecked);
     break;
  }
      default:{
	ChipGroup group = (ChipGroup) target;
	if (!group.n) {
	 if (group.getCheckedChipIds().isEmpty() && group.j) {
		group.c(button.getId(), true);
		// Recording this button's id in m lets the else branch compare later changes against it.
		group.m = button.getId();
	 } else {
		int id = button.getId();
		if (isChecked) {
		 int checkedId = group.m;
		 if (checkedId != -1 && checkedId != id && group.i) {
			group.c(checkedId, false);
		 }
		 ChipGroup.a(group, id);
		} else if (group.m == id) {
		 // The chip has been unchecked.
		 ChipGroup.a(group, -1);
		}
	 }
	}
     break;
  }
		}

	}
}
