/*
 * Builds the state for a Bacs mandate screen and turns its events into work. The constructor makes
 * one MandateViewState from the Binding's email, account name, sort code and account number plus
 * several resource strings, and wraps it in a state value that uiState exposes. handleEvent
 * launches one coroutine action per incoming ViewEvent in the view model's scope. eventFlow wraps
 * eventChannel, so collectors of eventFlow read what is sent on that channel.
 */
package app.bacs;

import app.functions.Channel;
import app.functions.ChannelFactory;
import app.functions.ChannelFlow;
import app.functions.MutableStateValue;
import app.functions.ObservableState2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.support.ResourceStringResolver;

import async.CoroutineLauncher;

import collections.CollectionUtils;
import collections.EmptyList;

import errors.NoWhenBranchException;

import text.StringUtils;

public final class BacsMandateViewModel extends ViewModel {
  /**
   * Created with the arguments 0, 7 and null; eventFlow on the next line reads from this same
   * channel instance.
   */
  public final Channel eventChannel = ChannelFactory.createChannel(0, 7, null);
  public final ChannelFlow eventFlow = new ChannelFlow(this.eventChannel);
  public final ObservableState2 uiState;

  public BacsMandateViewModel(Binding binding) {
    EmptyList emptyList;
    // The sort code's characters are joined with a "-" separator before being stored.
    // EmptyList.INSTANCE is assigned to emptyList inline in the first getFormatted call and reused
    // in the second, which is why the variable is declared without a value.
    MandateViewState initialState = new MandateViewState(
      binding.email,
      binding.nameOnAccount,
      CollectionUtils.joinToString(StringUtils.toCharList(binding.sortCode), "-", null, null, null, 62),
            binding.accountNumber,
            ResourceStringResolver.getString(2131952426),
            ResourceStringResolver.getFormatted(2131952429,
        new Object[]{
              ResourceStringResolver.getString(2131952430),
              ResourceStringResolver.getString(2131952431),
              ResourceStringResolver.getString(2131952432),
              ResourceStringResolver.getString(2131952432),
            },
            emptyList = EmptyList.INSTANCE),
            ResourceStringResolver.getFormatted(2131952422,
        new Object[]{
                    ResourceStringResolver.getString(2131952423),
                    ResourceStringResolver.getString(2131952421),
        },
            emptyList));

    MutableStateValue stateValue = ChannelFactory.createState(initialState);

    uiState = new ObservableState2(stateValue);
  }

  /**
   * Each of the three known event types launches its own action object, built with this view
   * model, and returns at once without waiting for it. Any other ViewEvent implementation throws
   * NoWhenBranchException, so a new event type needs a branch here.
   */
  public final void handleEvent(ViewEvent event) {
    if(event instanceof ConfirmClicked) {
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ConfirmClickedAction(this, null), 3);
      return;
    }
    if(event instanceof CancelClicked) {
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CancelClickedAction(this, null), 3);
      return;
    }
    if(!(event instanceof MandateAccepted)) {
      throw new NoWhenBranchException();
    }
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MandateAcceptedAction(this, null), 3);
  }
}
