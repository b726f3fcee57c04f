/*
 * Shows each room in a mutable SpacesDetail list as an editable name row, and passes accepted
 * renames and long presses to a HomeSetUpRDListener. Focusing the name field opens the row's
 * suggestion panel. The update icon rejects blank names, special characters and duplicate names
 * before it calls the listener, while the cancel icon puts back the stored title. setUpRoomName is
 * the shared reset path: it writes the title back, hides the panel, clears focus and hides the
 * keyboard. The caller owns the list, which updateSwitchData refills in place.
 */
package com.brivivia.homeaccess.ui.homeSetup.room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.databinding.ItemHomeSetupRoomBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.resetEditTextErrorsOnTextChanged

class HomeSetUpRoomsAdapter(
    val context: Context,
    val list: MutableList<SpacesDetail>,
    val listener: HomeSetUpRDListener
) :
    RecyclerView.Adapter<HomeSetUpRoomsAdapter.Holder>() {
    /**
     * Extension property that reads and writes an EditText's text as a String; this adapter uses
     * it to write the stored title into the field.
     */
    var EditText.value
        get() = text.toString()
        set(value) = setText(value)

    inner class Holder(val binding: ItemHomeSetupRoomBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ItemHomeSetupRoomBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_home_setup_room,
                parent, false
            )
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each bind first resets the row to the stored title, so unsaved typing is dropped when a row
     * is rebound; every listener below captures this position.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        setUpRoomName(binding, position)
        // Only gaining focus is handled; losing focus leaves the suggestion panel open until
        // update or cancel closes it.
        binding.etRoomName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.etRoomName.isEnabled = true
                binding.etRoomName.isFocusable = true
                binding.etRoomName.isFocusableInTouchMode = true
                binding.etRoomName.moveCursorToVisibleOffset()
                binding.clRoomSuggestions.visibility = View.VISIBLE
                arrayOf(binding.etRoomName).resetEditTextErrorsOnTextChanged()

            }
        }
        binding.ivRoomCancel.setOnClickListener {
            setUpRoomName(holder.binding, position)
        }
        binding.ivRoomUpdate.setOnClickListener {
            // Whitespace-only input fails here, so "   " trims to empty and shows the required
            // message.
            if (binding.etRoomName.text.toString().trim().isEmpty()) {
                binding.etRoomName.error =
                    it.context.resources.getString(R.string.required)
                return@setOnClickListener
            }
            if (binding.etRoomName.text.toString().checkSpecialChar()) {
                binding.etRoomName.error =
                    it.context.resources.getString(R.string.special_char)
                return@setOnClickListener
            }
            // A name already used by another room is rejected; the room's own name just closes editing
            for (data in list) {
                // Only the typed text is trimmed, and the match is case-sensitive, so "kitchen" is
                // accepted when "Kitchen" already exists.
                if (data.spaceInfo.title == binding.etRoomName.text.toString().trim()) {
                    // The same id means the typed name equals this room's current title, so
                    // nothing has changed and editing just closes.
                    if (data.spaceInfo.id == list[position].spaceInfo.id) {
                        binding.clRoomSuggestions.visibility = View.GONE
                        binding.etRoomName.clearFocus()
                        binding.etRoomName.isFocusableInTouchMode = true
                        context.hideKeyboard(binding.ivRoomCancel)
                        return@setOnClickListener
                    }
                    binding.etRoomName.error =
                        "${binding.etRoomName.text.toString()}  ${it.context.resources.getString(R.string.already_exist)}"
                    return@setOnClickListener
                }
            }
            // The listener gets the room id and the trimmed name. The adapter's list keeps the old
            // title until updateSwitchData replaces it, so cancel would restore the old title
            // until then.
            listener.onRoomItemClickListener(
                list[position].spaceInfo.id,
                binding.etRoomName.text.toString().trim(),
                position
            )
            binding.clRoomSuggestions.visibility = View.GONE
            binding.etRoomName.clearFocus()
            binding.etRoomName.isFocusableInTouchMode = true
            context.hideKeyboard(binding.ivRoomCancel)

        }
        binding.etRoomName.setOnLongClickListener {
            listener.onRoomItemLongClickListener(it, position)
            // Returning true consumes the long press, so the EditText's own long-press handling
            // does not run.
            return@setOnLongClickListener true
        }
    }

    private fun setUpRoomName(binding: ItemHomeSetupRoomBinding, position: Int) {
        binding.etRoomName.value = list[position].spaceInfo.title
        binding.clRoomSuggestions.visibility = View.GONE
        binding.etRoomName.clearFocus()
        binding.etRoomName.isFocusableInTouchMode = true
        context.hideKeyboard(binding.ivRoomCancel)
    }

    /**
     * Clears and refills the adapter's existing list object, then redraws every row through
     * notifyDataSetChanged.
     */
    fun updateSwitchData(list: List<SpacesDetail>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

}
