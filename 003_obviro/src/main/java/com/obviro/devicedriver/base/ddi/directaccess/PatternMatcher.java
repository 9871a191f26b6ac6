/*
 * Wraps one continue pattern from the profile with a compiled regex and a count of matches, so a
 * prompt is answered only a limited number of times.
 */
package com.obviro.devicedriver.base.ddi.directaccess;

import com.obviro.redcell.devicedriver.base.profile.ContinuePattern;

import java.util.regex.Pattern;

public class PatternMatcher {
	private final static int PATTERN_MATCH_THRESHOLD = 100;
	private Pattern re = null;

	private ContinuePattern pattern;
	private int hits;

	public PatternMatcher(ContinuePattern pattern) {
		this.pattern = pattern;
		this.re = Pattern.compile(pattern.getPattern());
		this.hits = 0;
	}

	public boolean sendLineEnd() {
		return !this.pattern.getDontSendLineEnd();
	}

	public String getAnswer() {
		return this.pattern.getAnswer();
	}

	public int getMaxoccurs () {
		return this.pattern.getMaxOccurs();
	}

	/**
	 * A maxOccurs of 0 allows up to PATTERN_MATCH_THRESHOLD plus one matches, because the pattern
	 * stays valid while hits is at most 100. Otherwise, a maxOccurs of 3 makes the pattern invalid
	 * after its third match.
	 */
	public boolean isValid() {
		if (this.pattern.getMaxOccurs() == 0) {
			if (this.hits > PATTERN_MATCH_THRESHOLD) {
				return false;
			}
			return true;
		}
		return this.hits < this.pattern.getMaxOccurs();
	}

	/**
	 * Needs a whole-string match, and only a successful match raises hits.
	 */
	public boolean isMatch(String line) {
		boolean found = this.re.matcher(line).matches();
		if (found) {
			this.hits++;
		}
		return found;
	}

	@Override
	public String toString() {
		return "'"+this.pattern.getPattern()+"' hits["+this.hits+"] valid["+isValid()+"] answer["+this.pattern.getAnswer()+"]";
	}
}
