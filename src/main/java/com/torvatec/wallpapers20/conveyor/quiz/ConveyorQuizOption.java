/*
 * One quiz page: either a numbered two-choice question, or the date-picker page when built with
 * the no-argument constructor.
 */
package com.torvatec.wallpapers20.conveyor.quiz;

public class ConveyorQuizOption {

  public int question;
  public boolean isDatePicker = false;

  public ConveyorQuizOption(int question) {
    this.question = question;
    this.isDatePicker = false;
  }

  public ConveyorQuizOption() {
    this.isDatePicker = true;
  }
}
