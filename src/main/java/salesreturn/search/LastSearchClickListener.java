package salesreturn.search;

/** Told the text of the recent search whose row was tapped. */
public interface LastSearchClickListener {
  void onLastSearchClick(String str);
}
