package com.cg;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int app_icon = 2131165285;
		public static final int bg = 2131165289;
		public static final int bg2 = 2131165290;
		public static final int button = 2131165301;
		public static final int icon = 2131165366;
		public static final int loading = 2131165393;
		public static final int shine = 2131165649;
	}

	public static final class id {
		private id() {
		}

		static {
			bg = 2131230890;
			continuebt = 2131230952;
			descText = 2131230970;
			shine = 2131231527;
		}

		public static final int bg;
		public static final int continuebt;
		public static final int descText;
		public static final int shine;
		public static final int imageView = 2131231077;

		public static final int imageView2 = 2131231078;
	}

	public static final class layout {
		private layout() {
		}

		static {
			dialog_normal = 2131427380;
		}

		public static final int dialog_normal;
	}

	public static final class raw {
		private raw() {
		}

		static {
			bgm = 2131558400;
		}

		public static final int bgm;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131624007;
		public static final int game_view_content_description = 2131624037;
		public static final int title_activity_data = 2131624193;
	}

	public static final class style {
		private style() {
		}

		public static final int BaseUnityTheme = 2131689699;
		public static final int UnityThemeSelector = 2131690007;
		public static final int UnityThemeSelector_Translucent = 2131690008;
	}
}
