package model;

/** The model type that part 03's `app.core2.StateHolderBase` implements; no file calls a member of it. */
public interface ParcelableModel {
}
